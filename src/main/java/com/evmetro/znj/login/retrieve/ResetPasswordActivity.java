/*
 * Last step of retrieving a password. It reads the phone and checked code from the intent that
 * RetrievePasswordActivity builds, takes a new password and sends all three to resetPassword. On
 * success it toasts and finishes. RetrievePasswordActivity has already finished itself, so the
 * screen below it shows next.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * Sets a new password for the phone ("intent_key_phone") whose retrieve code ("intent_key_string")
 * was checked, then goes back to the login.
 */
public class ResetPasswordActivity extends BaseActivity<Object> {

    /**
     * Shorter passwords are refused before any request: "12345" fails and "123456" goes through.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private String mPhone;
    private String mCode;
    private EditText mPassword;

    @Override
    protected void parserIntent() {
        mPhone = getIntent().getStringExtra("intent_key_phone");
        mCode = getIntent().getStringExtra("intent_key_string");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.reset_pwd_title);
        mPassword = findViewById(R.id.reset_password);
        findViewById(R.id.reset_confirm).setOnClickListener(v -> resetPassword());
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reset_password);
    }

    private void resetPassword() {
        // Not trimmed, so spaces are kept and count toward the length.
        String password = mPassword.getText().toString();
        if (password.length() < MIN_PASSWORD_LENGTH) {
            ToastUtil.showShortToast(getString(R.string.register_password_short));
            return;
        }
        // The code checked on the previous screen goes in the same request as the phone and the
        // new password.
        mCompositeDisposable.add(RetrofitManager.getInstance().getUserService().resetPassword(mPhone, mCode, password)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        ToastUtil.showShortToast(getString(R.string.reset_pwd_success));
                        finish();
                    }
                }));
    }
}
