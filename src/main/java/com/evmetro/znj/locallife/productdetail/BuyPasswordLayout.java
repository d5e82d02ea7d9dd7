/*
 * Reads the typed password, stops with a toast when it is empty after trimming, and otherwise
 * hands it to the detail presenter's checkBuyPassword; the activity hides this layout once the
 * check succeeds.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;

/**
 * Asks for the password that buying the goods needs and checks it on the API.
 */
public class BuyPasswordLayout extends LinearLayout {

    EditText mInputPwdEditText;
    Button mConfirmButton;

    public BuyPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_buy_password, this);
        ButterKnife.bind(this);
    }

    void onConfirmClick() {
        String password = mInputPwdEditText.getText().toString().trim();
        // Input made only of spaces trims to empty, so it gets the same toast and sends no
        // request.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(getContext().getString(R.string.product_buy_password_empty));
            return;
        }
        ((ProductDetailActivity) getContext()).getPresenter().checkBuyPassword(password);
    }
}
