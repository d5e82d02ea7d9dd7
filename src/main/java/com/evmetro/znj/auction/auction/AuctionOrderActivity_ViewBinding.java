/*
 * Connects AuctionOrderActivity's toolbar, name, price input and fee views to its fields and sends
 * taps on btn_next to target.next(). Every lookup is required, so a layout without one of these
 * ids fails during construction. unbind() nulls the four fields and detaches the next button's
 * listener. It can run only once.
 */
package com.evmetro.znj.auction.auction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionOrderActivity_ViewBinding implements Unbinder {
    private AuctionOrderActivity target;
    /**
     * The next button has no field on the activity; this reference exists only for unbind().
     */
    private View nextClickView;

    public AuctionOrderActivity_ViewBinding(AuctionOrderActivity target) {
        // Requires the activity's layout to be set first, because views are searched in the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public AuctionOrderActivity_ViewBinding(final AuctionOrderActivity target, View source) {
        this.target = target;

        View view;
        target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
        // Unlike the pay screen, where offerPrice is a MoneyTextView, this offerPrice must be an
        // EditText.
        target.offerPrice = Utils.findRequiredViewAsType(source, R.id.et_offer_price, "field 'offerPrice'", EditText.class);
        target.freePrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_free, "field 'freePrice'", MoneyTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
        nextClickView = view;
        // Debounced, so a quick double tap calls next() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.actionbar = null;
        target.tvName = null;
        target.offerPrice = null;
        target.freePrice = null;

        // Removes the listener that holds the captured activity, so the button no longer keeps the
        // activity reachable.
        nextClickView.setOnClickListener(null);
        nextClickView = null;
    }
}
