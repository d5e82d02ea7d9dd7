/*
 * Connects a GoodsStandardFragment to the views of its spec-selection panel. These include the
 * spec layout, image, price, stock, selected-spec label, plus/minus quantity control, bottom
 * shopping bar, number keyboard, tabs, date label, scroll content, calendar container and
 * calendar. The close icon is the only view given a click handler, routed to onCloseClick and kept
 * in view2131298292 for cleanup. Every lookup searches the same source root and throws if an id is
 * missing or the view has the wrong class. unbind nulls all fourteen fields, so the fragment must
 * not touch them afterwards.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

public class GoodsStandardFragment_ViewBinding implements Unbinder {
    private GoodsStandardFragment target;

    private View view2131298292;

    public GoodsStandardFragment_ViewBinding(final GoodsStandardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. It fails with the
        // quoted field name if product_standard_flexbox is absent or is not a GoodsStandardLayout.
        // Custom views from this package are bound exactly like platform widgets.
        target.mStandardLayout = Utils.findRequiredViewAsType(source, R.id.product_standard_flexbox, "field 'mStandardLayout'", GoodsStandardLayout.class);
        target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mThumbnail'", SimpleDraweeView.class);
        target.mMoneyTextView = Utils.findRequiredViewAsType(source, R.id.product_total_fee, "field 'mMoneyTextView'", MoneyTextView.class);
        target.mStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'mStock'", PlaceHolderTextView.class);
        target.mStandardLabel = Utils.findRequiredViewAsType(source, R.id.product_selected_standard, "field 'mStandardLabel'", TextView.class);
        target.mPlusMinusButotn = Utils.findRequiredViewAsType(source, R.id.product_plus_minus_layout, "field 'mPlusMinusButotn'", PlusMinusLayout.class);
        target.mShoppingButtonLayout = Utils.findRequiredViewAsType(source, R.id.standard_bottom_bar, "field 'mShoppingButtonLayout'", ShoppingButtonLayout.class);
        // A view that needs both a field and a click method is found untyped first, then cast.
        // This lets the same View reference be saved for listener removal while the field gets the
        // typed ImageView.
        view = Utils.findRequiredView(source, R.id.product_standard_close, "field 'mClose' and method 'onCloseClick'");
        target.mClose = Utils.castView(view, R.id.product_standard_close, "field 'mClose'", ImageView.class);
        view2131298292 = view;
        // Closing goes only through onCloseClick. Repeated quick taps are filtered by the
        // debouncing listener before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
        // The views from here down have no handlers, so they are bound by type only and unbind
        // needs nothing beyond nulling their fields.
        target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", NumberKeyboardView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.product_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mSelectDate = Utils.findRequiredViewAsType(source, R.id.product_tv_date, "field 'mSelectDate'", TextView.class);
        target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.standard_ll_content, "field 'mScrollContainer'", LinearLayout.class);
        // The container and the calendar inside it are two separate lookups from source. Moving
        // the calendar out of the container in the layout would still bind, as long as both ids
        // stay under source.
        target.mCalendarContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_cl_calendar, "field 'mCalendarContainer'", ConstraintLayout.class);
        target.mMaterialCalendarView = Utils.findRequiredViewAsType(source, R.id.product_detail_calendar_view, "field 'mMaterialCalendarView'", MaterialCalendarView.class);
    }

    @Override
    public void unbind() {
        GoodsStandardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked spent before any field is cleared, so the state check above sees
        // null on any later call.
        this.target = null;

        // Nulling every bound field stops the fragment from holding views of a layout that is
        // being torn down.
        target.mStandardLayout = null;
        target.mThumbnail = null;
        target.mMoneyTextView = null;
        target.mStock = null;
        target.mStandardLabel = null;
        target.mPlusMinusButotn = null;
        target.mShoppingButtonLayout = null;
        target.mClose = null;
        target.mKeyboardView = null;
        target.mTabLayout = null;
        target.mSelectDate = null;
        target.mScrollContainer = null;
        target.mCalendarContainer = null;
        target.mMaterialCalendarView = null;

        // The close icon's listener captures the fragment, so it is removed before the reference
        // to the view is dropped.
        view2131298292.setOnClickListener(null);
        view2131298292 = null;
    }
}
