/*
 * Binds a WaitingPaymentActivity to its toolbar and container and routes two buttons to
 * onQueryOrder() and onContinueBuy(). The two buttons are kept only in this binding's fields, for
 * unbind(), which clears the activity's fields, detaches both listeners and throws if it is called
 * again.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class WaitingPaymentActivity_ViewBinding implements Unbinder {
    private WaitingPaymentActivity target;

    private View view2131299621;
    private View view2131299620;

    /**
     * The search root is the window's decor view, so this needs the content view to be set
     * already.
     */
    public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.wait_pay_container, "field 'mContainer'", LinearLayout.class);
        // Neither button view is assigned to the activity. The debounced listener calls the
        // handler with no arguments, and the clicked view is discarded.
        view = Utils.findRequiredView(source, R.id.wait_pay_query_order, "method 'onQueryOrder'");
        view2131299621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onQueryOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_pay_continue, "method 'onContinueBuy'");
        view2131299620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueBuy();
            }
        });
    }

    @Override
    public void unbind() {
        WaitingPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line, a repeated unbind() fails the null check above.
        this.target = null;

        target.mToolbar = null;
        target.mContainer = null;

        // Removing the listeners stops the buttons from referencing the activity once it is
        // unbound.
        view2131299621.setOnClickListener(null);
        view2131299621 = null;
        view2131299620.setOnClickListener(null);
        view2131299620 = null;
    }
}
