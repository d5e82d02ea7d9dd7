/*
 * Pairs the order confirmation screen with its presenter. The presenter loads coupons, sends the
 * "pay" code and places the order; the view gets each result back through its callbacks: the
 * coupon list, the code sent, and the order number with whether it was paid. unSubscribe is called
 * when the screen is destroyed.
 */
package com.evmetro.znj.locallife.pay;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.mine.coupons.CouponsInfo;

import java.util.List;

/**
 * Confirming an order: the user's coupons, the "pay" code, and the order made and paid.
 */
public interface ConfirmOrderContract {

    interface View extends BaseView<Presenter> {

        void showCoupons(List<CouponsInfo> coupons);

        void onSendVerifyCodeCallback();

        void onPayCallback(String orderNo, boolean paid);
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone);

        /**
         * The couponId is "" when no coupon is chosen, and visitorIds is a comma-joined list of
         * ids, or "" when there are none.
         */
        void order(String phone, String code, String goodsId, String standardId, int count, String date, String couponId,
                   String visitorIds);

        void unSubscribe();
    }
}
