/*
 * Connects AuctionRiseDetailInfoFragment's views to its fields and sets up six debounced click
 * handlers. Three of them, the two offer-price buttons and the show-all-prices row, are also
 * stored as fields. The other three, the institution, rule and product-detail rows, are bound only
 * for their clicks. A fragment has no window, so the only constructor takes the inflated root as
 * source. unbind() nulls the thirteen fields, then detaches all six listeners, and it throws if
 * called after the binding was cleared.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;

public class AuctionRiseDetailInfoFragment_ViewBinding implements Unbinder {
    private AuctionRiseDetailInfoFragment target;
    /**
     * These six references let unbind() detach listeners even for views the fragment keeps no
     * field for.
     */
    private View offerPriceClick;
    private View offerPrice2Click;
    private View showAllPriceClick;
    private View institutionClick;
    private View ruleClick;
    private View productDetailClick;

    /**
     * The caller passes the fragment's inflated root view; a lookup against any other root fails
     * for ids outside it.
     */
    public AuctionRiseDetailInfoFragment_ViewBinding(final AuctionRiseDetailInfoFragment target, View source) {
        this.target = target;

        View view;
        // The ad_banner id is bound as a SlidingLayout here, so the fragment's layout must use
        // that type under this id.
        target.mSlidingLayout = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mSlidingLayout'", SlidingLayout.class);
        target.tv_auction_end_time = Utils.findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tv_auction_end_time'", AuctionTimerTextView.class);
        target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_rise_auction_name, "field 'tv_introduce'", TextView.class);
        target.tv_start_price = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'", MoneyTextView.class);
        target.tv_add_price = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tv_add_price'", MoneyTextView.class);
        target.tv_auction_time_limit = Utils.findRequiredViewAsType(source, R.id.tv_auction_time_limit, "field 'tv_auction_time_limit'", TextView.class);
        // Both the field and the offerPrice() handler come from this single lookup.
        view = Utils.findRequiredView(source, R.id.tv_offer_price, "field 'tv_offer_price' and method 'offerPrice'");
        // castView throws IllegalStateException naming tv_offer_price if the view is not a
        // TextView.
        target.tv_offer_price = Utils.castView(view, R.id.tv_offer_price, "field 'tv_offer_price'", TextView.class);
        offerPriceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.offerPrice();
            }
        });
        // A second offer view with its own handler, offerPrice2(), kept separate from the first.
        view = Utils.findRequiredView(source, R.id.tv_offer_price2, "field 'tv_offer_price2' and method 'offerPrice2'");
        target.tv_offer_price2 = Utils.castView(view, R.id.tv_offer_price2, "field 'tv_offer_price2'", TextView.class);
        offerPrice2Click = view;
        // Debouncing is shared across these listeners, so a tap on one offer button right after a
        // tap on the other may be ignored until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.offerPrice2();
            }
        });
        target.tv_no_price = Utils.findRequiredViewAsType(source, R.id.tv_no_price, "field 'tv_no_price'", TextView.class);
        target.tv_product_gone = Utils.findRequiredViewAsType(source, R.id.tv_product_gone, "field 'tv_product_gone'", TextView.class);
        target.tv_check_all_offerprice_list = Utils.findRequiredViewAsType(source, R.id.tv_check_all_offerprice_list, "field 'tv_check_all_offerprice_list'", TextView.class);
        target.ll_all_offer_price = Utils.findRequiredViewAsType(source, R.id.ll_all_offer_price, "field 'll_all_offer_price'", LinearLayout.class);
        // The row is both the field ll_show_all_price and the trigger for showAllOffer().
        view = Utils.findRequiredView(source, R.id.ll_show_all_price, "field 'll_show_all_price' and method 'showAllOffer'");
        target.ll_show_all_price = Utils.castView(view, R.id.ll_show_all_price, "field 'll_show_all_price'", LinearLayout.class);
        showAllPriceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAllOffer();
            }
        });
        // The next three rows are bound for their clicks only and get no fields on the fragment.
        view = Utils.findRequiredView(source, R.id.rela_product_institution, "method 'toInstitution'");
        institutionClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toInstitution();
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_auction_rule, "method 'toRule'");
        ruleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toRule();
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_product_detial, "method 'toProductDetail'");
        productDetailClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toProductDetail();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionRiseDetailInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first means a second unbind() hits the check above instead of
        // running again.
        this.target = null;

        target.mSlidingLayout = null;
        target.tv_auction_end_time = null;
        target.tv_introduce = null;
        target.tv_start_price = null;
        target.tv_add_price = null;
        target.tv_auction_time_limit = null;
        target.tv_offer_price = null;
        target.tv_offer_price2 = null;
        target.tv_no_price = null;
        target.tv_product_gone = null;
        target.tv_check_all_offerprice_list = null;
        target.ll_all_offer_price = null;
        target.ll_show_all_price = null;

        // Detaching every listener stops these views from keeping the fragment that the handlers
        // captured.
        offerPriceClick.setOnClickListener(null);
        offerPriceClick = null;
        offerPrice2Click.setOnClickListener(null);
        offerPrice2Click = null;
        showAllPriceClick.setOnClickListener(null);
        showAllPriceClick = null;
        institutionClick.setOnClickListener(null);
        institutionClick = null;
        ruleClick.setOnClickListener(null);
        ruleClick = null;
        productDetailClick.setOnClickListener(null);
        productDetailClick = null;
    }
}
