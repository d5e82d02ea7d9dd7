/*
 * Shows either the out-of-stock button or the buy and add-to-cart buttons, as showStock directs,
 * and forwards their taps to the GoodsStandardFragment set through setFragment.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/**
 * The standards' buttons: add to the cart and buy now, or 暂无库存 when the standard has none.
 */
public class ShoppingButtonLayout extends LinearLayout {

    Button mBtnNoStock;
    Button mBtnBuy;
    Button mBtnAddCart;

    private GoodsStandardFragment mFragment;

    public ShoppingButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_shopping_button, this);
        ButterKnife.bind(this);
    }

    /**
     * This must be called before any tap, since both click handlers call through mFragment.
     */
    void setFragment(GoodsStandardFragment fragment) {
        mFragment = fragment;
    }

    void showStock(boolean inStock) {
        // The two states never overlap: in stock shows the buy and cart buttons, otherwise only
        // the no-stock button shows.
        mBtnNoStock.setVisibility(inStock ? GONE : VISIBLE);
        mBtnBuy.setVisibility(inStock ? VISIBLE : GONE);
        mBtnAddCart.setVisibility(inStock ? VISIBLE : GONE);
    }

    void onAddCartClick() {
        mFragment.addShoppingCart();
    }

    void onClickBuyNow() {
        mFragment.buyNow();
    }
}
