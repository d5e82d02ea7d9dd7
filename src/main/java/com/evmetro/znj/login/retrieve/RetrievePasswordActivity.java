/*
 * First step of retrieving a password, driven through RetrievePwdContract. The activity checks the
 * fields and asks the presenter to send or check a code, and the presenter answers through the
 * three callbacks. A sent code starts the countdown on the code button; a failed send enables the
 * button again. A checked code opens ResetPasswordActivity with the phone and code and closes this
 * screen.
 */
package com.evmetro.znj.login.retrieve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.ToastUtil;

/**
 * Retrieves the password: a code is sent to the account's phone and, once it is checked, the new
 * password is set on the next screen.
 */
public class RetrievePasswordActivity extends BaseActivity<RetrievePwdContract.Presenter> implements RetrievePwdContract.View {

    /**
     * Only the length is checked, so any 11 characters pass, such as "12345678901", unlike the
     * pattern the login forms use.
     */
    private static final int PHONE_LENGTH = 11;

    @BindView(R.id.toolbar)
    ToolbarActionbar mToolbar;
    @BindView(R.id.retrieve_phone)
    EditText mPhoneEditText;
    @BindView(R.id.retrieve_verify_code)
    EditText mVerifyCodeEditText;
    @BindView(R.id.retrieve_obtain_vcode)
    AwesomeTextView mObtainVerifyCode;
    @BindView(R.id.retrieve_next)
    Button mNextButton;

    /**
     * Handed the button through a method because the bound field is still null while this
     * initializer runs.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer.CodeButton() {
        @Override
        protected TextView button() {
            return mObtainVerifyCode;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.retrieve_pwd_title);
        // The presenter does not register itself with its view.
        setPresenter(new RetrievePwdPresenter(this));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_retrieve_password);
    }

    @Override
    protected void onDestroy() {
        mCountDownTimer.cancel();
        // Both stop before the activity is destroyed: the timer writes to the code button and the
        // presenter reports through this view's callbacks.
        mPresenter.unSubscribe();
        super.onDestroy();
    }

    @OnClick(R.id.retrieve_obtain_vcode)
    void obtainVerifyCode() {
        String phone = mPhoneEditText.getText().toString().trim();
        if (phone.length() != PHONE_LENGTH) {
            ToastUtil.showShortToast(getString(R.string.register_phone_error));
            return;
        }
        // Disabled until the code is sent or the request fails.
        mObtainVerifyCode.setEnabled(false);
        mPresenter.obtainVerifyCode(phone);
    }

    @OnClick(R.id.retrieve_next)
    void onNextStep() {
        String phone = mPhoneEditText.getText().toString().trim();
        if (phone.length() != PHONE_LENGTH) {
            ToastUtil.showShortToast(getString(R.string.register_phone_error));
        } else if (TextUtils.isEmpty(mVerifyCodeEditText.getText().toString().trim())) {
            ToastUtil.showShortToast(getString(R.string.security_code_hint));
        } else {
            mPresenter.checkVerifyCode(phone, mVerifyCodeEditText.getText().toString().trim());
        }
    }

    @Override
    public void obtainVerifyCodeSuccessCallback() {
        mCountDownTimer.start();
    }

    @Override
    public void obtainVerifyCodeErrorCallback() {
        mObtainVerifyCode.setEnabled(true);
    }

    @Override
    public void checkVerifyCodeCallback() {
        // The phone and code are read from the fields when the answer arrives, not taken from the
        // request, and go under the keys ResetPasswordActivity reads.
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        intent.putExtra("intent_key_phone", mPhoneEditText.getText().toString().trim());
        intent.putExtra("intent_key_string", mVerifyCodeEditText.getText().toString().trim());
        startActivity(intent);
        // Finished so leaving the reset screen does not land back here.
        finish();
    }
}
