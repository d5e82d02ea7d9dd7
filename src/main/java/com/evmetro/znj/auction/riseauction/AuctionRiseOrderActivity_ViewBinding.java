/*
 * Connects AuctionRiseOrderActivity's toolbar, current-price text, price input and quick-add item
 * to its fields. It routes taps on tv_submit_price to order() and taps on the layout id to
 * clickLayout(). Neither click view is stored on the activity. unbind() nulls the four fields and
 * detaches both listeners. Like the others, it works only once.
 */
package com.evmetro.znj.auction.riseauction;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class AuctionRiseOrderActivity_ViewBinding implements Unbinder {
    private AuctionRiseOrderActivity target;
    private View submitPriceClick;
    /**
     * Refers to the view under R.id.layout, kept only so unbind() can detach it.
     */
    private View layoutClick;

    public AuctionRiseOrderActivity_ViewBinding(AuctionRiseOrderActivity target) {
        // Needs the content view set beforehand, since lookups run against the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AuctionRiseOrderActivity_ViewBinding(final AuctionRiseOrderActivity target, View source) {
        this.target = target;

        View view;
        target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
        target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
        target.et_user_price = Utils.findRequiredViewAsType(source, R.id.et_user_price, "field 'et_user_price'", EditText.class);
        // The item must be an AuctionRiseOrderItem; any other view type under this id throws
        // during binding.
        target.fastAddItem = Utils.findRequiredViewAsType(source, R.id.auction_rise_order_item, "field 'fastAddItem'", AuctionRiseOrderItem.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_price, "method 'order'");
        submitPriceClick = view;
        // Debounced, so a quick double tap on submit calls order() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.order();
            }
        });
        // The view with this id gets its own click handler, clickLayout(), separate from the
        // submit button.
        view = Utils.findRequiredView(source, R.id.layout, "method 'clickLayout'");
        layoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLayout();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionRiseOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTool = null;
        target.tv_current_price = null;
        target.et_user_price = null;
        target.fastAddItem = null;

        // Both listeners hold the captured activity, so both are removed before the references are
        // dropped.
        submitPriceClick.setOnClickListener(null);
        submitPriceClick = null;
        layoutClick.setOnClickListener(null);
        layoutClick = null;
    }
}
