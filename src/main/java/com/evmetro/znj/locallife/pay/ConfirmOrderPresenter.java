/*
 * Runs the server calls behind the order confirmation screen, each registered through
 * addSubscribe. getData keeps only the coupons the user holds before showing them.
 * obtainVerifyCode asks for a code for the "pay" purpose. order first checks that code, and only
 * after the check emits does it create the order. It then passes the returned order number to
 * PaymentStandIn.pay and reports the number and the result to the view.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.pay.PaymentStandIn;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the coupons the user holds, sends the "pay" code, and once it checks makes the order and
 * pays it on the payment service.
 */
public class ConfirmOrderPresenter extends VerifyCodePresenter implements ConfirmOrderContract.Presenter {

    /**
     * The same category value is sent both when making the order and when paying it.
     */
    private static final int PAY_CATEGORY = 1;
    private final ConfirmOrderContract.View mView;
    private final ApiService mApiService = RetrofitManager.getInstance().getApiService();

    public ConfirmOrderPresenter(ConfirmOrderContract.View view) {
        mView = view;
        // The presenter hands itself to the view here, which the view needs before it can call
        // loadCoupons, obtainVerifyCode or confirm.
        mView.setPresenter(this);
    }

    @Override
    public void getData() {
        addSubscribe(mApiService.getCoupons(LoginManager.getToken())
                .map(RxUtil.<List<CouponsInfo>>transformerJson())
                .compose(RxUtil.<List<CouponsInfo>>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<List<CouponsInfo>>(mView) {
                    @Override
                    public void onNext(List<CouponsInfo> coupons) {
                        // Only coupons whose isHeld is true reach the view. For example, five
                        // fetched with two held shows two, and none held shows an empty list.
                        List<CouponsInfo> held = new ArrayList<>();
                        for (CouponsInfo coupon : coupons) {
                            if (coupon.isHeld()) {
                                held.add(coupon);
                            }
                        }
                        mView.showCoupons(held);
                    }
                }));
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // The same "pay" purpose is given to checkVCode in order.
        addSubscribe(mApiService.obtainVerifyCode(phone, "pay")
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean value) {
                        mView.onSendVerifyCodeCallback();
                    }
                }));
    }

    @Override
    public void order(String phone, String code, String goodsId, String standardId, int count, String date, String couponId,
                      String visitorIds) {
        // Through flatMap, the order request is sent only after checkVCode emits. If the check
        // fails, no order is made and the error goes to the observer.
        addSubscribe(checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, code, "pay", mView)
                .flatMap(ok -> mApiService.orderGoods(LoginManager.getToken(), goodsId, standardId, count, date, couponId,
                        visitorIds, PAY_CATEGORY)
                        .map(RxUtil.<JsonObject>transformerJson())
                        .compose(RxUtil.<JsonObject>transformerRetryWhen(mView)))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(mView) {
                    @Override
                    public void onNext(JsonObject order) {
                        // The order number is read from the orderNo field of the returned JSON
                        // object.
                        String orderNo = order.get("orderNo").getAsString();
                        // The boolean that pay returns becomes the paid flag: true shows the paid
                        // toast, false opens the waiting payment screen for this order number.
                        mView.onPayCallback(orderNo, PaymentStandIn.pay(orderNo, PAY_CATEGORY));
                    }
                }));
    }
}
