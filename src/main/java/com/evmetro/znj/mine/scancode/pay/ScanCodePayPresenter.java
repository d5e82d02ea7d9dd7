/*
 * Serves ScanCodePayActivity through two requests. getShop looks up the shop of a scanned code and
 * passes it to showShop. pay makes a scan-code order for the user's token, shop, amount and pay
 * category, then pays that order by its number and reports the outcome with onPaid. Both requests
 * are registered with addSubscribe.
 */
package com.evmetro.znj.mine.scancode.pay;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.pay.PaymentStandIn;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonObject;

/**
 * Finds the shop of a scanned code, makes a scan-code order to it and pays it on the payment
 * service.
 */
public class ScanCodePayPresenter extends RxPresenter implements ScanCodePayContract.Presenter {

    private final ScanCodePayContract.View mView;

    public ScanCodePayPresenter(ScanCodePayContract.View view) {
        mView = view;
        // The presenter registers itself with its view here, so the view can call back into it.
        mView.setPresenter(this);
    }

    @Override
    public void getShop(String code) {
        addSubscribe(RetrofitManager.getInstance().getApiService().getScanShop(code)
                .map(RxUtil.<ShopInfo>transformerJson())
                .compose(RxUtil.<ShopInfo>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<ShopInfo>(mView) {
                    @Override
                    public void onNext(ShopInfo shop) {
                        mView.showShop(shop);
                    }
                }));
    }

    @Override
    public void pay(String shopId, double amount, int payCategory) {
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .orderScanCode(LoginManager.getToken(), shopId, amount, payCategory)
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(mView) {
                    @Override
                    public void onNext(JsonObject order) {
                        // The order number comes from the "orderNo" field of the JSON answer. It
                        // is used both to pay with the same pay category and to name the order in
                        // onPaid.
                        String orderNo = order.get("orderNo").getAsString();
                        mView.onPaid(orderNo, PaymentStandIn.pay(orderNo, payCategory));
                    }
                }));
    }
}
