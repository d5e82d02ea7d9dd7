/*
 * Binds a PaySuccessCouponAdapter.HeaderViewHolder to its button container, query-order text and
 * flexbox, with taps on the container calling queryOrder() and taps on go_on calling goOn(). The
 * constructor fills three holder fields and keeps both clicked views for unbind(), which clears
 * them once and throws on a repeat call.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private PaySuccessCouponAdapter.HeaderViewHolder target;

    private View view2131298375;
    private View view2131297152;

    public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(final PaySuccessCouponAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is both a field and the click target for queryOrder(), so it is looked up
        // once and reused for both roles.
        view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
        // castView throws if the view at this id is not a LinearLayout.
        target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
        view2131298375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrder();
            }
        });
        // The query_order view is bound only as the queryOrder field. Taps reach queryOrder()
        // through the container's listener, not through a listener on this view.
        target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
        target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
        // go_on has no holder field. Only this binding keeps it, so that the listener can be
        // removed later.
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
        PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButtonConatiner = null;
        target.queryOrder = null;
        target.mFlexboxLayout = null;

        // Both listeners are cleared so the container and go_on stop referencing the holder.
        view2131298375.setOnClickListener(null);
        view2131298375 = null;
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
    }
}
