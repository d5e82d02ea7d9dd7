/*
 * Code login mode. The user first asks for a "login" code for a valid phone, which starts the
 * button's countdown, then logs in through the shared form with the phone and that code. The timer
 * lives as long as the fragment and is cancelled with its view.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

/**
 * Login by phone and a code sent by text message.
 */
public class PhoneSmsLoginFragment extends BaseLoginFragment {

    @BindView(R.id.tv_obtain_verify_code)
    TextView mObtainVerifyCode;
    @BindView(R.id.tv_phone_sms_login_tips)
    TextView mLoginTips;
    @BindView(R.id.iv_checkbox)
    ImageView mCheckBox;
    @BindView(R.id.ll_phone_sms_login_tips)
    View mRegisterProtocol;

    /**
     * The button is given through a method, not a constructor argument, because mObtainVerifyCode
     * is still null while this field initializer runs.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer.CodeButton() {
        @Override
        protected TextView button() {
            return mObtainVerifyCode;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone_sms_login;
    }

    @Override
    protected Observable<UserInfo> login(String phone, String pwdOrCode) {
        return LoginManager.getUserInfoByVerifyCode(phone, pwdOrCode);
    }

    @OnClick(R.id.tv_obtain_verify_code)
    void onObtainVCodeClick() {
        String phone = checkedPhone();
        if (phone == null) {
            return;
        }
        // The purpose "login" goes with the phone, so the code sent is the kind
        // getUserInfoByVerifyCode signs in with.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().obtainVerifyCode(phone, "login")
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean sent) {
                        // The Boolean itself is not checked; any answer reaching onNext starts the
                        // countdown.
                        mCountDownTimer.start();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes, since the timer writes to the verify-code button.
        mCountDownTimer.cancel();
        super.onDestroyView();
    }
}
