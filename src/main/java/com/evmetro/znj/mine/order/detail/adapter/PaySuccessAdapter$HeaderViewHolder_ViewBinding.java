/*
 * Binds a PaySuccessAdapter.HeaderViewHolder to the header's amount, recipient, phone and
 * pay-status views and wires query_order to queryOrderDetail() and go_on to goOn(). Only the
 * two-argument constructor exists, so the caller supplies the root view to search. The stored
 * views and listeners are released together in unbind().
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class PaySuccessAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PaySuccessAdapter.HeaderViewHolder target;

    private View view2131298374;
    private View view2131297152;

    /**
     * source is the root searched for every id, so it must contain all seven ids below, or
     * construction throws.
     */
    public PaySuccessAdapter$HeaderViewHolder_ViewBinding(final PaySuccessAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // mBuyerPayAmount must be a BabushkaText. A plain TextView at that id makes this lookup
        // throw.
        target.mBuyerPayAmount = Utils.findRequiredViewAsType(source, R.id.pay_success_buyer_pay_amount, "field 'mBuyerPayAmount'", BabushkaText.class);
        target.mRecipient = Utils.findRequiredViewAsType(source, R.id.pay_success_recipient, "field 'mRecipient'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.pay_success_phone, "field 'mPhone'", TextView.class);
        target.payStatusImg = Utils.findRequiredViewAsType(source, R.id.pay_status_bg_img, "field 'payStatusImg'", ImageView.class);
        target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'mPayStatus'", TextView.class);
        // The two buttons are click targets only, so the holder gets no field for them, and this
        // binding keeps them for unbinding.
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrderDetail'");
        view2131298374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrderDetail();
            }
        });
        // go_on is found separately from query_order; each gets its own debounced listener.
        view = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
        view2131297152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goOn();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind() throw "Bindings already cleared."
        this.target = null;

        target.mBuyerPayAmount = null;
        target.mRecipient = null;
        target.mPhone = null;
        target.payStatusImg = null;
        target.mPayStatus = null;

        // The listeners are removed before the references are dropped, so the buttons no longer
        // point back at the holder.
        view2131298374.setOnClickListener(null);
        view2131298374 = null;
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
    }
}
