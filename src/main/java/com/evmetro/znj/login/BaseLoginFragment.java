package com.evmetro.znj.login;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.Observable;

/**
 * What the phone login modes share: the phone field, the password-or-code field and the log-in
 * button, which checks both fields and signs in through login(phone, pwdOrCode).
 */
public abstract class BaseLoginFragment extends BaseFragment<Object> {

    @BindView(R.id.et_login_phone)
    EditText mPhoneEditText;
    @BindView(R.id.et_login_pwd_or_code)
    EditText mPwdOrCodeEditText;
    @BindView(R.id.bt_login)
    Button mLoginButton;

    /** Signs in with the phone and the password or code typed. */
    protected abstract Observable<UserInfo> login(String phone, String pwdOrCode);

    /**
     * The phone typed, or null after telling the user that it is not a phone number.
     */
    protected String checkedPhone() {
        String phone = mPhoneEditText.getText().toString().trim();
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShortToast(getString(R.string.login_phone_error));
            return null;
        }
        return phone;
    }

    @OnClick(R.id.bt_login)
    void onLoginClick() {
        String phone = checkedPhone();
        String pwdOrCode = mPwdOrCodeEditText.getText().toString().trim();
        if (phone == null) {
            return;
        }
        if (pwdOrCode.isEmpty()) {
            // The field's hint says what it wants: the password or the code.
            ToastUtil.showShortToast(mPwdOrCodeEditText.getHint().toString());
            return;
        }
        mCompositeDisposable.add(login(phone, pwdOrCode)
                .compose(RxUtil.<UserInfo>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<UserInfo>(this) {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        ((LoginActivity) getActivity()).onLoginSuccess();
                    }
                }));
    }

    /** Bound by each mode's binding to its tv_toggle_login_mode. */
    void onToggleLoginModeClick() {
        ((LoginActivity) getActivity()).toggleLoginMode();
    }
}
