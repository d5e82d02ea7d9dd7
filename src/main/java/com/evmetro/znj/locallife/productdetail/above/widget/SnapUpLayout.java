/*
 * Shows a goods' snap-up block. After inflating its layout, setGoods hides the whole view for
 * goods that are not snap-up, and otherwise fills in the price, the start text and the reminder
 * button from the GoodsDetail. The reminder button stays enabled only until the goods reports it
 * reminded, and a tap asks the hosting activity's presenter to set the reminder.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;

/**
 * The snap-up of a goods that has one: its price, its start and the reminder of it.
 */
public class SnapUpLayout extends LinearLayout {

    MoneyTextView mMarketTextView;
    StrikeThruTextView mOriginalPrice;
    AwesomeTextView mDayTextView;
    AwesomeTextView mHourTextView;
    AwesomeTextView mMinuteTextView;
    AwesomeTextView mSecondTextView;
    TextView mRushPurchaseLabel;
    TextView mEndTextView;
    LinearLayout mCountDownContainer;
    AwesomeTextView mSettingButton;
    PlaceHolderTextView mStock;
    ProgressBar mProgressbar;
    PlaceHolderTextView mRatioLabel;
    LinearLayout mSnapUpLayout;

    public SnapUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view before ButterKnife.bind so that the children exist
        // when it binds them.
        inflate(context, R.layout.layout_snap_up, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the snap-up of the goods, or nothing when it has none; a set reminder disables its button.
     */
    public void setGoods(GoodsDetail goods) {
        setVisibility(goods.isSnapUp() ? VISIBLE : GONE);
        // The amount shown is the first standard's price, so the goods needs at least one
        // standard.
        mMarketTextView.setAmount(goods.getStandards().get(0).getPrice());
        mRushPurchaseLabel.setText(getContext().getString(R.string.product_snap_up_start, goods.getSnapUpStart()));
        mSettingButton.setEnabled(!goods.isReminded());
        mSettingButton.setText(goods.isReminded() ? R.string.product_reminded : R.string.product_remind);
    }

    /**
     * The context is cast to ProductDetailActivity, so this layout only works inside that screen.
     */
    void onClickSettingRemind() {
        ((ProductDetailActivity) getContext()).getPresenter().setRemind();
    }
}
