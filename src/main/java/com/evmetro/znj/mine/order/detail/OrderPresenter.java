/*
 * Fetches an order of the signed-in user from the API, using the user's token, and passes it to
 * its view's showOrder. The request is registered through addSubscribe, so the view's call to
 * unSubscribe covers it.
 */
package com.evmetro.znj.mine.order.detail;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * Loads the signed-in user's order for its view.
 */
public class OrderPresenter extends RxPresenter implements OrderContract.Presenter {

    private final OrderContract.View mView;

    public OrderPresenter(OrderContract.View view) {
        mView = view;
        // Hands itself to the view, which is how the view gets the presenter it uses later.
        mView.setPresenter(this);
    }

    @Override
    public void getOrder(String orderNo) {
        // The JSON reply is mapped to an OrderInfo, and the retry policy is tied to the view. Only
        // a successful reply reaches showOrder.
        addSubscribe(RetrofitManager.getInstance().getApiService().getOrder(LoginManager.getToken(), orderNo)
                .map(RxUtil.<OrderInfo>transformerJson())
                .compose(RxUtil.<OrderInfo>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<OrderInfo>(mView) {
                    @Override
                    public void onNext(OrderInfo order) {
                        mView.showOrder(order);
                    }
                }));
    }
}
