/*
 * Draws the collected state and sends each tap to the hosting ProductDetailActivity or its
 * presenter; the bar keeps no goods of its own and reads them from the activity at tap time.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

/**
 * The detail's bottom bar: collect, the shop's service phone, add to the cart and buy now.
 */
public class GoodsBottombar extends LinearLayout {

    TextImageView mCollectTextView;
    TextImageView mAddShoppingCart;
    TextImageView mBuyNow;
    TextView mGoodsStatusTextView;

    public GoodsBottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_goods_bottombar, this);
        ButterKnife.bind(this);
    }

    private ProductDetailActivity activity() {
        return (ProductDetailActivity) getContext();
    }

    void showCollected(boolean collected) {
        // Selected state and label are set together, so the highlight and the text always match
        // the flag passed in.
        mCollectTextView.setSelected(collected);
        mCollectTextView.setText(collected ? R.string.product_collected : R.string.product_collect);
    }

    void onCollectClick() {
        // Asks for the opposite of the current flag; the bar redraws only when the presenter's
        // success callback reaches the activity, not on the tap itself.
        activity().getPresenter().collect(!activity().getGoods().collected);
    }

    void onClickShoppingCart() {
        activity().showStandard();
    }

    void onClickBuyNow() {
        activity().buyNow();
    }

    void onServiceClick() {
        // ACTION_DIAL opens the dialer with the shop phone filled in and leaves placing the call
        // to the user.
        getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity().getGoods().getShopPhone())));
    }
}
