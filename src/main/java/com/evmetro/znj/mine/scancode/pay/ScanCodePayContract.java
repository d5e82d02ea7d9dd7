package com.evmetro.znj.mine.scancode.pay;

import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.locallife.shop.ShopInfo;

/**
 * Paying a shop whose code was scanned.
 */
public interface ScanCodePayContract {

    interface View extends BaseView<Presenter> {

        void showShop(ShopInfo shop);

        /** The order made and whether the payment service answered it paid. */
        void onPaid(String orderNo, boolean paid);
    }

    interface Presenter {

        void getShop(String code);

        void pay(String shopId, double amount, int payCategory);

        void unSubscribe();
    }
}
