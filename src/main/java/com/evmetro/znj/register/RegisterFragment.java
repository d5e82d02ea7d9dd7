/*
 * Collects phone, verification code, password and inviter phone, checks them locally and passes
 * them to the presenter. The presenter answers through execCountDown, showInviter and
 * registerSuccess. Entering an 11-character phone triggers an inviter lookup. A found inviter
 * fills and locks the inviter field and is sent with inviter type 1; otherwise the field stays
 * editable and type 0 is sent. A successful registration opens the main screen and finishes the
 * activity.
 */
package com.evmetro.znj.register;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * The registration form: phone, code, password and the inviter, who is looked up as soon as the
 * phone is complete. A registered user is signed in and taken to the main screen.
 */
public class RegisterFragment extends BaseFragment<RegisterContract.Presenter> implements RegisterContract.View {

    /**
     * The lookup fires on the untrimmed length reaching 11, while the code and register buttons
     * check the trimmed length.
     */
    private static final int PHONE_LENGTH = 11;
    /**
     * The password is not trimmed, so spaces count toward the six characters.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    @BindView(R.id.register_phone)
    EditText mRegisterPhone;
    @BindView(R.id.register_verify_code)
    EditText mVerifyCode;
    @BindView(R.id.register_password)
    ClearEditText mPassword;
    @BindView(R.id.register_show_hide_pwd)
    ImageView mShowOrHidePwd;
    @BindView(R.id.register_obtain_verify_code)
    AwesomeTextView mObatinVerifyCode;
    @BindView(R.id.register_referrer_phone)
    ClearEditText mReferrerPhone;
    @BindView(R.id.register_checkbox)
    ImageView mCheckbox;
    @BindView(R.id.register_complete)
    Button mRegisterButton;
    @BindView(R.id.register_scrollview)
    ScrollView mScrollView;

    /** 1 when the inviter was found by the lookup, 0 when typed or none. */
    private int mInviterType;

    /**
     * Counts down on the get-code button. It starts only through execCountDown and is cancelled in
     * onDestroyView, so it no longer updates the button once the view is gone.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer.CodeButton() {
        @Override
        protected TextView button() {
            return mObatinVerifyCode;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new RegisterPresenter(this);
        mRegisterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes 11, so deleting and retyping the last digit
                // looks up again. Other lengths leave the previous inviter result as it is.
                if (s.length() == PHONE_LENGTH) {
                    mPresenter.queryInviter(s.toString());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        mCountDownTimer.cancel();
        // The timer and requests are stopped before the views go away, so no callback reaches an
        // unbound field.
        mPresenter.unSubscribe();
        super.onDestroyView();
    }

    @OnClick(R.id.register_obtain_verify_code)
    void onObtainVerifyCode() {
        String phone = mRegisterPhone.getText().toString().trim();
        // The code is requested only for a full-length phone. The countdown starts later, when the
        // presenter calls execCountDown.
        if (phone.length() != PHONE_LENGTH) {
            ToastUtil.showShortToast(getString(R.string.register_phone_error));
            return;
        }
        mPresenter.obtainVerifyCode(phone);
    }

    @OnClick(R.id.register_complete)
    void onRegisterClick() {
        String phone = mRegisterPhone.getText().toString().trim();
        String code = mVerifyCode.getText().toString().trim();
        String password = mPassword.getText().toString();
        // The checks run in order, and only the first failing one shows its toast. For example, a
        // short phone hides a missing code.
        if (phone.length() != PHONE_LENGTH) {
            ToastUtil.showShortToast(getString(R.string.register_phone_error));
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortToast(getString(R.string.security_code_hint));
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            ToastUtil.showShortToast(getString(R.string.register_password_short));
        } else if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast(getString(R.string.register_agree_tips));
        } else {
            // The inviter phone is sent whether it was filled by the lookup or typed by the user;
            // mInviterType tells the presenter which.
            mPresenter.register(phone, code, mInviterType, mReferrerPhone.getText().toString().trim(), password);
        }
    }

    @OnClick(R.id.register_checkbox)
    void onCheckBoxClick() {
        mCheckbox.setSelected(!mCheckbox.isSelected());
    }

    @OnClick(R.id.register_protocol)
    void onClickRegisterProtocol() {
        NavigationUtil.toWebView(getContext(), Constants.Url.REGISTER_PROTOCOL, getString(R.string.register_protocol_title));
    }

    @OnClick(R.id.register_show_hide_pwd)
    void onShowOrHidePwd() {
        // The eye icon's selected state is the show-password flag.
        boolean show = !mShowOrHidePwd.isSelected();
        mShowOrHidePwd.setSelected(show);
        mPassword.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Setting the transformation sets the text again, so the cursor is moved back to the end.
        mPassword.setSelection(mPassword.length());
    }

    @OnClick(R.id.register_root_layout)
    void onRootLayoutClick() {
        // Tapping outside the fields hides the keyboard.
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(mScrollView.getWindowToken(), 0);
    }

    @Override
    public void execCountDown() {
        mCountDownTimer.start();
    }

    @Override
    public void showInviter(InviteInfo inviteInfo) {
        // An InviteInfo whose phone is null or empty counts as no inviter.
        boolean found = !TextUtils.isEmpty(inviteInfo.getPhone());
        if (found) {
            mReferrerPhone.setText(inviteInfo.getPhone());
        } else if (mInviterType == 1) {
            // The inviter found for an earlier phone is not this phone's.
            mReferrerPhone.setText("");
        }
        mReferrerPhone.setEnabled(!found);
        // For example, phone A finds an inviter: the field is filled and locked, and the type
        // becomes 1. Phone B then finds none: the field is cleared and unlocked, and the type
        // becomes 0. An inviter the user typed, with type 0, is kept when the lookup finds none.
        mInviterType = found ? 1 : 0;
    }

    @Override
    public void registerSuccess() {
        // The activity is finished, so Back from the main screen doesn't return to the form.
        NavigationUtil.toMain(getActivity(), null);
        getActivity().finish();
    }
}
