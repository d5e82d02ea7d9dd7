/*
 * Shows the phone the code went to, runs a countdown on the obtain-code button, and passes the
 * obtain and confirm taps to the hosting ConfirmOrderActivity. The countdown is started and
 * cancelled from outside through startCountDown and cancelCountDown; the layout does not start it
 * by itself.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.util.CountDownTimer;

/**
 * Asks for the "pay" code sent to the user's phone before the order is made; the close button
 * hides it.
 */
public class VerifyCodeLayout extends LinearLayout {

    ImageView mCloseButton;
    BabushkaText mTips;
    EditText mInputVCodeEditText;
    AwesomeTextView mObtainVerifyCode;
    AwesomeTextView mConfirmButton;

    /**
     * This initializer runs before the constructor binds the views, so mObtainVerifyCode is still
     * null here; button() returns the field as it is when called.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer.CodeButton() {
        @Override
        protected TextView button() {
            return mObtainVerifyCode;
        }
    };

    public VerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_verify_code, this);
        ButterKnife.bind(this);
        // Closing only hides the view; the typed code and any running countdown are left as they
        // are.
        mCloseButton.setOnClickListener(v -> setVisibility(GONE));
    }

    void show(String phone) {
        mTips.setText(getContext().getString(R.string.confirm_order_code_tips, phone));
        setVisibility(VISIBLE);
    }

    void startCountDown() {
        mCountDownTimer.start();
    }

    void cancelCountDown() {
        mCountDownTimer.cancel();
    }

    void onClickObtainVCode() {
        ((ConfirmOrderActivity) getContext()).obtainVerifyCode();
    }

    void onConfirmClick() {
        ((ConfirmOrderActivity) getContext()).confirm(mInputVCodeEditText.getText().toString().trim());
    }
}
