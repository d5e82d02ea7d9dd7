/*
 * Connects an ObtainCouponsListFragment to its layout: the constructor finds the OK button and the
 * coupon RecyclerView under the given root, stores them in the fragment's fields, and sends button
 * clicks to onClickComplete. unbind later clears those fields and removes the listener. The
 * constructor runs once, and unbind may be called only once after it.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ObtainCouponsListFragment_ViewBinding implements Unbinder {
    private ObtainCouponsListFragment target;

    private View view2131296562;

    public ObtainCouponsListFragment_ViewBinding(final ObtainCouponsListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_ok is not under source. The description string names the
        // field and method in that error, so a layout mismatch points straight at the binding.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClickComplete'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        // The untyped view is kept so unbind can remove the listener from the same object it was
        // set on.
        view2131296562 = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not call
        // onClickComplete twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickComplete();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ObtainCouponsListFragment target = this.target;
        // A second unbind fails here instead of silently writing nulls into a target this binding
        // no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnOk = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous listener's captured reference to the fragment,
        // so the button cannot keep it reachable.
        view2131296562.setOnClickListener(null);
        view2131296562 = null;
    }
}
