/*
 * Fills the name, the first standard's price and the zone name from a GoodsDetail, keeps that
 * goods for the two web links, and passes share, coupon and standard taps to the hosting
 * ProductDetailActivity. setGoods must run before either web-link tap, since both read mGoods.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The goods' name and price, with its share, coupons, standards, purchase instruction and zone.
 */
public class ProductInfoLayout extends LinearLayout {

    BabushkaText mProductName;
    TextImageView mShare;
    TextView mProductDesc;
    LinearLayout mPriceContainer;
    MoneyTextView mMarketPrice;
    StrikeThruTextView mOriginalPrice;
    RelativeLayout mFreightFeeContainer;
    PlaceHolderTextView mFreightFee;
    PlaceHolderTextView mFreeShipping;
    PlaceHolderTextView mPhysicalStock;
    PlaceHolderTextView mVirtualStock;
    TextImageView mCoupons;
    RelativeLayout mCouponsContainer;
    LabelLayout mLabelLayout;
    LinearLayout mLabelContainer;
    TextImageView mSelectCountTextView;
    TextImageView mPurchaseInstructionTextView;
    LinearLayout mPurchaseInstructionContainer;
    TextImageView mCanRefundTextView;
    TextImageView mExpiredCanRefundTextView;
    TextImageView mExpiredCanAutoRefundTextView;
    TextView mSelectedTextView;
    TextView mSecondaryZoneName;
    TextView mMoreSecondaryZone;

    private GoodsDetail mGoods;

    public ProductInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_product_info, this);
        ButterKnife.bind(this);
    }

    public void setGoods(GoodsDetail goods) {
        // Kept for the purchase-instruction and zone taps, which open their URLs in a web view.
        mGoods = goods;
        mProductName.setText(goods.getName());
        // Only the first standard's price is shown, so goods with an empty standards list fail
        // here with an index error.
        mMarketPrice.setAmount(goods.getStandards().get(0).getPrice());
        mSecondaryZoneName.setText(goods.getZoneName());
    }

    private ProductDetailActivity activity() {
        // The forwarding taps need ProductDetailActivity as host; the cast fails in any other
        // context.
        return (ProductDetailActivity) getContext();
    }

    void onShareClick() {
        activity().share();
    }

    void onCouponsClick() {
        activity().showCoupons();
    }

    void onClickStandard() {
        activity().showStandard();
    }

    void onPurchaseInstructionClick() {
        // The web view's title is a fixed string, not one from the goods.
        NavigationUtil.toWebView(getContext(), mGoods.getInstructionUrl(), getContext().getString(R.string.product_purchase_instruction));
    }

    void onMoreSecondaryZoneClick() {
        // The zone's own name becomes the web view's title.
        NavigationUtil.toWebView(getContext(), mGoods.getZoneUrl(), mGoods.getZoneName());
    }
}
