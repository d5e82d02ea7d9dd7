/*
 * Password login mode. It adds to the shared login form the password sign-in call, a link to the
 * retrieve-password screen and an eye icon that shows or hides the typed password.
 */
package com.evmetro.znj.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.znj.R;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.NavigationUtil;

import io.reactivex.Observable;

/**
 * Login by phone and password.
 */
public class PhonePwdLoginFragment extends BaseLoginFragment {

    @BindView(R.id.iv_show_hide_pwd)
    ImageView mShowOrHidePwdButton;
    @BindView(R.id.tv_forget_pwd)
    TextView mForgetPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_pwd_login;
    }

    @Override
    protected Observable<UserInfo> login(String phone, String pwdOrCode) {
        return LoginManager.getUserInfo(phone, pwdOrCode);
    }

    @OnClick(R.id.tv_forget_pwd)
    void onForgetPassword() {
        NavigationUtil.toRetrievePassword(getActivity());
    }

    @OnClick(R.id.iv_show_hide_pwd)
    void onShowOrHidePwdClick() {
        // The icon's selected state is the only record of whether the password is shown; each tap
        // flips it and picks the matching transformation.
        boolean show = !mShowOrHidePwdButton.isSelected();
        mShowOrHidePwdButton.setSelected(show);
        mPwdOrCodeEditText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Puts the cursor back after the last character once the transformation changes.
        mPwdOrCodeEditText.setSelection(mPwdOrCodeEditText.length());
    }
}
