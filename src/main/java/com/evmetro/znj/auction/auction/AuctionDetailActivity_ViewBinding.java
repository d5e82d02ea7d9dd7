/*
 * Connects AuctionDetailActivity's view fields to its layout and routes two buttons to the
 * activity: btn_offer to offer() and btn_cancel to cancel(). The constructor assigns every
 * required view to the activity in one pass and installs debounced click listeners. The offer
 * button is bound both as the btnOffer field and as a click source. The cancel button gets only a
 * handler. unbind() nulls every field it set, detaches both listeners, and throws if the binding
 * was already cleared.
 */
package com.evmetro.znj.auction.auction;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionDetailActivity_ViewBinding implements Unbinder {
    private AuctionDetailActivity target;
    /**
     * Held separately from target.btnOffer because unbind() nulls the activity's field before it
     * detaches this listener.
     */
    private View offerClickView;
    /**
     * The cancel button has no field on the activity, so this is its only reference.
     */
    private View cancelClickView;

    public AuctionDetailActivity_ViewBinding(AuctionDetailActivity target) {
        // Relies on the activity's content view already being attached to the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AuctionDetailActivity_ViewBinding(final AuctionDetailActivity target, View source) {
        this.target = target;

        View view;
        target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
        target.adBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'adBanner'", PhotoBanner.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_auction_end_time, "field 'tvDate'", AuctionTimerTextView.class);
        target.offerNum = Utils.findRequiredViewAsType(source, R.id.tv_offer_num, "field 'offerNum'", TextView.class);
        target.clickNum = Utils.findRequiredViewAsType(source, R.id.tv_click_num, "field 'clickNum'", TextView.class);
        target.stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'stock'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.wv_auction_detail, "field 'webView'", WebView.class);
        // A single lookup serves both the btnOffer field and the offer() handler, so the field and
        // the click come from the same view.
        view = Utils.findRequiredView(source, R.id.btn_offer, "field 'btnOffer' and method 'offer'");
        // castView checks that the view found above is a TextView and throws IllegalStateException
        // naming btnOffer if it is not.
        target.btnOffer = Utils.castView(view, R.id.btn_offer, "field 'btnOffer'", TextView.class);
        offerClickView = view;
        // Rapid repeated taps are ignored until the main thread runs the listener's posted
        // re-enable, so offer() is not called twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.offer();
            }
        });
        target.btnEnd = Utils.findRequiredViewAsType(source, R.id.btn_end, "field 'btnEnd'", TextView.class);
        target.cancelContainer = Utils.findRequiredViewAsType(source, R.id.rel_cancel, "field 'cancelContainer'", RelativeLayout.class);
        target.myOffer = Utils.findRequiredViewAsType(source, R.id.tv_my_offer, "field 'myOffer'", MoneyTextView.class);
        // The XML id says linear_end, but the view must be a ConstraintLayout, or the type check
        // throws.
        target.endContainer = Utils.findRequiredViewAsType(source, R.id.linear_end, "field 'endContainer'", ConstraintLayout.class);
        target.endPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'endPrice'", TextView.class);
        // Bound for its click only; rel_cancel is a separate container held in cancelContainer.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionDetailActivity target = this.target;
        // Clearing target at the start of the first call makes any later call fail here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionbar = null;
        target.adBanner = null;
        target.tvName = null;
        target.tvDate = null;
        target.offerNum = null;
        target.clickNum = null;
        target.stock = null;
        target.webView = null;
        target.btnOffer = null;
        target.btnEnd = null;
        target.cancelContainer = null;
        target.myOffer = null;
        target.endContainer = null;
        target.endPrice = null;

        // Detaching matters because each listener keeps the activity captured by the constructor.
        offerClickView.setOnClickListener(null);
        offerClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
