/*
 * Shows the coupon applied to the order and hands taps on the coupon row to the hosting
 * ConfirmOrderActivity, which loads the coupon list. showCoupon only redraws the amount text, so
 * whoever picks a coupon passes it in, or null when none applies.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.coupons.CouponsInfo;

/**
 * The order's coupon: tapping it lists the user's coupons; the one applied shows its amount off.
 */
public class PromotionLayout extends LinearLayout {

    RelativeLayout mCouponsLayout;
    AwesomeTextView mCouponsCount;
    TextImageView mCouponsAmount;

    public PromotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated before binding so that the views to bind already exist under this
        // view.
        inflate(context, R.layout.layout_promotion, this);
        ButterKnife.bind(this);
    }

    /**
     * A null coupon shows the no-coupon text; otherwise the coupon's denomination fills the format
     * argument of the amount string.
     */
    void showCoupon(CouponsInfo coupon) {
        mCouponsAmount.setText(coupon == null ? getContext().getString(R.string.confirm_order_no_coupon)
                : getContext().getString(R.string.confirm_order_coupon_amount, coupon.getDenomination()));
    }

    /**
     * The host context must be a ConfirmOrderActivity, or this cast fails.
     */
    void onClickCoupons() {
        ((ConfirmOrderActivity) getContext()).loadCoupons();
    }
}
