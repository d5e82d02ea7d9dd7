/*
 * Each request is an ApiService observable mapped from its JSON envelope to a Boolean, given the
 * retry behaviour tied to a view, and registered with addSubscribe. Sending ends in
 * onSendVerifyCodeCallback and checking in onCheckVerfiyCodeSuccess on mView, both through a
 * SimpleDisposableObserver built on that same view. The protected checkVCode methods return the
 * prepared observable without subscribing, so subclasses can chain on it.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

/**
 * Sends and checks text-message codes; presenters of screens that check a code extend it.
 */
public class VerifyCodePresenter extends RxPresenter implements VerifyCodeContract.Presenter {

    private VerifyCodeContract.View mView;
    private final ApiService mApiService = RetrofitManager.getInstance().getApiService();

    /**
     * Leaves mView null; the checkVCode methods take their view as an argument instead.
     */
    public VerifyCodePresenter() {
    }

    public VerifyCodePresenter(VerifyCodeContract.View view) {
        mView = view;
        // Hands this presenter to the view, so each holds the other.
        mView.setPresenter(this);
    }

    @Override
    public void getData() {
    }

    @Override
    public void obtainVerifyCode(String phone, String type) {
        sent(mApiService.obtainVerifyCode(phone, type));
    }

    @Override
    public void obtainVerifyCode(String phone, String type, int siteId) {
        sent(mApiService.obtainVerifyCode(phone, type, siteId));
    }

    /**
     * Shared by both obtainVerifyCode forms, which differ only in whether a site id goes with the
     * request. onNext does not look at the Boolean, so any value that arrives counts as sent.
     */
    private void sent(Observable<? extends JsonCallback<?>> request) {
        addSubscribe(request.map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean value) {
                        mView.onSendVerifyCodeCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, String code) {
        checked(checkVCode(phone, code, mView));
    }

    @Override
    public void checkVerifyCode(String phone, String code, String type) {
        checked(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, type, mView));
    }

    @Override
    public void checkVerifyCode2UnRegister(String phone, String code, String type) {
        // Uses the same address and check as the typed checkVerifyCode.
        checkVerifyCode(phone, code, type);
    }

    /**
     * Subscribes a prepared check and reports success to mView whatever Boolean arrives.
     */
    private void checked(Observable<Boolean> check) {
        addSubscribe(check.subscribeWith(new SimpleDisposableObserver<Boolean>(mView) {
            @Override
            public void onNext(Boolean value) {
                mView.onCheckVerfiyCodeSuccess();
            }
        }));
    }

    /**
     * Checks a code of the given type at the given address, on the io scheduler, with the view's
     * loading indicator; the result comes on the main thread.
     */
    protected Observable<Boolean> checkVCode(String url, String phone, String code, String type, BaseView view) {
        return mApiService.checkVerifyCode(url, type, phone, code)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(view));
    }

    /**
     * Checks a code against the one last sent to the phone.
     */
    protected Observable<Boolean> checkVCode(String phone, String code, BaseView view) {
        return mApiService.checkVerifyCode(phone, code)
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(view));
    }
}
