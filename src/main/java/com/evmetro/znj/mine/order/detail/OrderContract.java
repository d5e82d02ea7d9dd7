/*
 * Connects an order screen to its presenter. The presenter loads an order by its number and hands
 * the result to showOrder. unSubscribe is called when the screen is destroyed.
 */
package com.evmetro.znj.mine.order.detail;

import com.evmetro.znj.common.BaseView;
import com.evmetro.znj.mine.order.OrderInfo;

/**
 * Loading an order by its number.
 */
public interface OrderContract {

    interface View extends BaseView<Presenter> {

        void showOrder(OrderInfo order);
    }

    interface Presenter {

        void getOrder(String orderNo);

        void unSubscribe();
    }
}
