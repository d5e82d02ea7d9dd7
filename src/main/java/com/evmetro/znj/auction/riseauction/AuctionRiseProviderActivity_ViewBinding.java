/*
 * Connects AuctionRiseProviderActivity's toolbar, shop image, name, address and web view to its
 * fields. It routes taps on two rows to call() and toMap(). The shop views are bound from ids
 * named for another screen, so the layout must reuse those ids. unbind() nulls the five fields and
 * detaches both row listeners, and it throws if it has already run.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseProviderActivity_ViewBinding implements Unbinder {
    private AuctionRiseProviderActivity target;
    /**
     * The call and map rows have no fields on the activity, so these references exist only for
     * unbind().
     */
    private View callClick;
    private View mapClick;

    /**
     * The layout must already be set, because lookups search the window's decor view.
     */
    public AuctionRiseProviderActivity_ViewBinding(AuctionRiseProviderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuctionRiseProviderActivity_ViewBinding(final AuctionRiseProviderActivity target, View source) {
        this.target = target;

        View view;
        target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
        // The image must be a SimpleDraweeView from the Fresco library; the field names are used
        // exactly as given.
        target.aution_shop_icon = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_icon, "field 'aution_shop_icon'", SimpleDraweeView.class);
        target.autionr_shop_name = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_name, "field 'autionr_shop_name'", TextView.class);
        target.autionr_shop_addr_tv = Utils.findRequiredViewAsType(source, R.id.scodepay_order_shop_addr_tv, "field 'autionr_shop_addr_tv'", TextView.class);
        // The WebView is handed to the activity as is; this class does no setup on it.
        target.webview = Utils.findRequiredViewAsType(source, R.id.wv_auctionrise_detail, "field 'webview'", WebView.class);
        // Fetched as a plain View, since only its click matters.
        view = Utils.findRequiredView(source, R.id.scancodepay_order_call_ll, "method 'call'");
        callClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.call();
            }
        });
        // A second row, whose taps go to toMap(); it is debounced like the call row.
        view = Utils.findRequiredView(source, R.id.scancodepay_order_addr_ll, "method 'toMap'");
        mapClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toMap();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionRiseProviderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A repeated unbind() is caught by the check above because target is cleared here.
        this.target = null;

        target.mTool = null;
        target.aution_shop_icon = null;
        target.autionr_shop_name = null;
        target.autionr_shop_addr_tv = null;
        target.webview = null;

        // Removing both listeners releases the activity they captured.
        callClick.setOnClickListener(null);
        callClick = null;
        mapClick.setOnClickListener(null);
        mapClick = null;
    }
}
