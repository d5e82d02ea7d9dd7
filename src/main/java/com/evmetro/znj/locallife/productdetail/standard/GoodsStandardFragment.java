/*
 * Lets the user pick a standard and a count, plus a date for dated goods, for the goods that the
 * ProductDetailActivity holds, and then add it to the cart or go to order confirmation.
 * GoodsStandardLayout and PlusMinusLayout both call showStandard on a change. showStandard redraws
 * the price and stock and tells ShoppingButtonLayout whether to show the buy buttons. The calendar
 * writes the picked date into mSelectDate, and buyNow later reads that text as the date to order.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Locale;

/**
 * The goods' standards over the detail: a standard, a count and, for dated goods, a date, added to
 * the cart or bought.
 */
public class GoodsStandardFragment extends BaseFragment<Object> {

    GoodsStandardLayout mStandardLayout;
    SimpleDraweeView mThumbnail;
    MoneyTextView mMoneyTextView;
    PlaceHolderTextView mStock;
    TextView mStandardLabel;
    PlusMinusLayout mPlusMinusButotn;
    ShoppingButtonLayout mShoppingButtonLayout;
    ImageView mClose;
    NumberKeyboardView mKeyboardView;
    TabLayout mTabLayout;
    TextView mSelectDate;
    LinearLayout mScrollContainer;
    ConstraintLayout mCalendarContainer;
    MaterialCalendarView mMaterialCalendarView;

    private GoodsDetail mGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_standard;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // mGoods must be set first, since every later step here reads it.
        mGoods = ((ProductDetailActivity) getActivity()).getGoods();
        mShoppingButtonLayout.setFragment(this);
        // The standards are set before the first showStandard, which needs a selected standard to
        // read.
        mStandardLayout.setStandards(mGoods.getStandards(), this::showStandard);
        mPlusMinusButotn.setOnCountChangedListener(this::showStandard);
        mCalendarContainer.setVisibility(mGoods.isDated() ? View.VISIBLE : View.GONE);
        mMaterialCalendarView.setOnDateChangedListener((widget, date, selected) -> showDate(date));
        // Today is selected, and also written to the label directly, so the label shows a date
        // before any tap.
        mMaterialCalendarView.setSelectedDate(CalendarDay.today());
        showDate(CalendarDay.today());
        showStandard();
    }

    private void showDate(CalendarDay date) {
        // For goods that are not dated the label stays empty, and buyNow then passes that empty
        // text as the date. The month has one added, so a month value of 0 with day 5 prints as
        // -01-05. Locale.ROOT keeps the digits plain ASCII.
        mSelectDate.setText(mGoods.isDated() ? String.format(Locale.ROOT, "%d-%02d-%02d", date.getYear(), date.getMonth() + 1,
                date.getDay()) : "");
    }

    /**
     * Shows the chosen standard: its price for the count and its stock; without stock it can't be
     * added or bought.
     */
    private void showStandard() {
        GoodsDetail.Standard standard = mStandardLayout.getSelected();
        mStandardLabel.setText(standard.getName());
        mStock.setText(getString(R.string.product_stock, standard.getStock()));
        // The amount is the unit price times the count: price 12.5 and count 3 show 37.5.
        mMoneyTextView.setAmount(standard.getPrice() * mPlusMinusButotn.getCount());
        // A stock of zero or less hides the buy and cart buttons.
        mShoppingButtonLayout.showStock(standard.getStock() > 0);
    }

    void onCloseClick() {
        getFragmentManager().popBackStack();
    }

    /**
     * The standard and count are read at tap time, so they match what showStandard last drew.
     */
    void addShoppingCart() {
        ((ProductDetailActivity) getActivity()).getPresenter().addShoppingCart(mStandardLayout.getSelected().getStandardId(),
                mPlusMinusButotn.getCount());
    }

    /**
     * Opens the order confirm screen on the standard and count, and the date picked for dated goods.
     */
    void buyNow() {
        NavigationUtil.toConfirmOrder(getContext(), mGoods, mStandardLayout.getSelected(), mPlusMinusButotn.getCount(),
                mSelectDate.getText().toString());
    }
}
