/*
 * Lets the signed-in user top up the balance by picking a preset amount or typing one, and then
 * pays the resulting order. Both inputs feed showAmount, which keeps mAmount and the shown total
 * in step. Picking a preset clears the typed text, and typing clears the presets, so only one
 * source counts at a time. onSubmit sends mAmount and the checked way of paying to the API and
 * hands the answer to PayOrderObserver.
 */
package com.evmetro.znj.mine.recharge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PayOrderObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

/**
 * Recharges the signed-in user's balance: the amount picked or typed is ordered on the API and
 * paid by the way chosen.
 */
public class BalanceRechargeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    TextView mNickName;
    MoneyTextView mBalanceAmount;
    SimpleDraweeView mAvatar;
    AmountOptionLayout mAmountOptionsLayout;
    PayCategoryLayout mPaymentsLayout;
    MoneyTextView mRechargeAmount;
    Button mSubmitButton;
    MoneyEditText mMoneyEditText;

    /**
     * The single amount onSubmit sends; showAmount is its only writer.
     */
    private double mAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.recharge_title);
        UserInfo userInfo = LoginManager.getUserInfo();
        mNickName.setText(userInfo.getNickname());
        mAvatar.setImageURI(userInfo.getAvatar());
        mAmountOptionsLayout.setOnAmountSelectedListener(amount -> {
            // Clearing the text fires afterTextChanged with empty text. That handler already reads
            // the new preset, because the option is selected before the listener runs, and the
            // following showAmount sets the same value.
            mMoneyEditText.setText(null);
            showAmount(amount);
        });
        mMoneyEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text clears the presets. Emptying the field falls back to any
                // preset still selected, or to 0.
                if (s.length() > 0) {
                    mAmountOptionsLayout.clearSelection();
                }
                // For example, typing 12.5 shows 12.5, and deleting it back to empty shows 0
                // because the presets were cleared.
                showAmount(s.length() > 0 ? mMoneyEditText.getAmount() : mAmountOptionsLayout.getAmount());
            }
        });
        // Starts at 0, so a total is shown before any input and onSubmit refuses until an amount
        // is chosen.
        showAmount(0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_balance_recharge);
    }

    private void showAmount(double amount) {
        mAmount = amount;
        mRechargeAmount.setAmount(amount);
    }

    /**
     * Orders the recharge on the API and pays it on the payment service; the screen tells whether
     * it was paid.
     */
    void onSubmit() {
        // Zero or less, such as nothing chosen or 0.00 typed, only shows a toast and sends
        // nothing.
        if (mAmount <= 0) {
            ToastUtil.showShortToast(getString(R.string.recharge_amount_empty));
            return;
        }
        // Read once and passed to both the API call and PayOrderObserver, so the request and the
        // payment step use the same way of paying.
        final int payCategory = mPaymentsLayout.getPayCategory();
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .recharge(LoginManager.getUserInfo().getToken(), mAmount, payCategory)
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new PayOrderObserver(this, payCategory)));
    }

    /**
     * Hides the keyboard.
     */
    void onClickRootPanel() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mMoneyEditText.getWindowToken(), 0);
        // Also drops focus, so the field stops holding the cursor after the keyboard is hidden.
        mMoneyEditText.clearFocus();
    }
}
