/*
 * Connects AuctionPayActivity's view fields to the views in its layout and routes taps on the pay
 * button to target.pay(). The constructor finds each required view by id and writes it directly
 * into the activity's fields, so they can be used as soon as construction returns. unbind() undoes
 * this by nulling those fields and detaching the click listener. Create it only after the
 * activity's content view is set, and call unbind() no more than once.
 */
package com.evmetro.znj.auction;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.widget.ClearEditText;

public class AuctionPayActivity_ViewBinding implements Unbinder {
    private AuctionPayActivity target;
    /**
     * Kept only so unbind() can detach the pay button's listener; the activity has no field for
     * this button.
     */
    private View payClickView;

    public AuctionPayActivity_ViewBinding(AuctionPayActivity target) {
        // Views are searched in the window's decor view, so the layout must already be set;
        // otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public AuctionPayActivity_ViewBinding(final AuctionPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another type; the quoted text names the field in that message.
        target.mTool = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTool'", ToolbarActionbar.class);
        target.mRecipientLayout = Utils.findRequiredViewAsType(source, R.id.confirm_order_recipient_layout, "field 'mRecipientLayout'", RecipientLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_auction_name, "field 'tvName'", TextView.class);
        target.offerPrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_price, "field 'offerPrice'", MoneyTextView.class);
        target.relFee = Utils.findRequiredViewAsType(source, R.id.rel_fee, "field 'relFee'", RelativeLayout.class);
        target.freePrice = Utils.findRequiredViewAsType(source, R.id.tv_auction_free, "field 'freePrice'", MoneyTextView.class);
        // Bound as a plain View, so any view type under this id is accepted.
        target.remarkContainer = Utils.findRequiredView(source, R.id.remark, "field 'remarkContainer'");

        target.relNum = Utils.findRequiredViewAsType(source, R.id.rel_num, "field 'relNum'", RelativeLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_auction_num, "field 'tvNum'", TextView.class);
        target.availableMoney = Utils.findRequiredViewAsType(source, R.id.tv_available_money, "field 'availableMoney'", TextView.class);
        target.payMoney = Utils.findRequiredViewAsType(source, R.id.auction_pay_money, "field 'payMoney'", MoneyTextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_auction_remark, "field 'etRemark'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'pay'");
        payClickView = view;
        // The debouncing listener ignores a click that arrives before the main thread runs its
        // posted re-enable, so a fast double tap calls pay() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pay();
            }
        });
    }

    @Override
    public void unbind() {
        AuctionPayActivity target = this.target;
        // A second unbind() fails here, because target is cleared on the first call and never set
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTool = null;
        target.mRecipientLayout = null;
        target.tvName = null;
        target.offerPrice = null;
        target.relFee = null;
        target.freePrice = null;
        target.remarkContainer = null;
        target.relNum = null;
        target.tvNum = null;
        target.availableMoney = null;
        target.payMoney = null;
        target.etRemark = null;

        // The anonymous listener keeps the activity captured in the constructor, so removing it
        // stops the button from holding the activity after unbinding.
        payClickView.setOnClickListener(null);
        payClickView = null;
    }
}
