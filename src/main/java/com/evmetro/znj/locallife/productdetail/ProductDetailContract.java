package com.evmetro.znj.locallife.productdetail;

import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;

/**
 * The product detail: the goods, collecting it, its snap-up reminder, its buy password and adding
 * it to the cart.
 */
public interface ProductDetailContract {

    interface View extends BaseView<Presenter> {

        void showGoods(GoodsDetail goods);

        void onCollectCallback(boolean collected);

        void onSetRemindCallback();

        void onCheckBuyPasswordCallback();

        void onAddShoppingCartCallback();
    }

    interface Presenter extends BasePresenter {

        void collect(boolean collect);

        void setRemind();

        void checkBuyPassword(String password);

        void addShoppingCart(String standardId, int count);

        void unSubscribe();
    }
}
