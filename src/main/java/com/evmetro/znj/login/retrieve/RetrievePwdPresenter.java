/*
 * Handles the network side of password retrieval. It requests an SMS code for a phone number and
 * checks a code the user entered, and reports each outcome back to the view. Both requests use the
 * API service taken once from the RetrofitManager singleton in the constructor. Their
 * subscriptions go to the parent presenter's addSubscribe. Code checking reuses the parent's
 * checkVCode with the "findPwd" purpose.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter implements RetrievePwdContract.Presenter {
    RetrievePwdContract.View mView;
    private final ApiService mApiService;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        this.mView = view;
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // The response is mapped through the JSON transformer and then the view-aware retry
        // transformer before the observer sees it.
        addSubscribe(mApiService
                .obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone, 120)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo data) {
                        // super.onNext keeps the base observer's handling; only then is the view
                        // told the code was sent.
                        super.onNext(data);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the base handling runs first, then the view gets its error
                        // callback.
                        super.onError(e);
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, String code) {
        addSubscribe(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, "findPwd", mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        mView.checkVerifyCodeCallback();
                    }
                }));
    }
}
