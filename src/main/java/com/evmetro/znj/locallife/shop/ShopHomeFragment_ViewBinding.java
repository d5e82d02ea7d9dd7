/*
 * Connects a ShopHomeFragment to its RecyclerView and a floating button whose debounced clicks
 * call backTop. The button view is kept so unbind can remove that listener after nulling both
 * fields.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
    private ShopHomeFragment target;

    private View view2131296950;

    public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
        this.target = target;

        View view;
        // The list is found by type only and throws if the id is missing under source or is not a
        // RecyclerView.
        target.shopHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_home_fragment_mRecyclerView, "field 'shopHomeRecyclerView'", RecyclerView.class);
        // The button is looked up untyped and then cast, so the same View can be kept for listener
        // removal while fabButton gets the ImageView type.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fabButton' and method 'backTop'");
        target.fabButton = Utils.castView(view, R.id.fab, "field 'fabButton'", ImageView.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backTop();
            }
        });
    }

    @Override
    public void unbind() {
        ShopHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopHomeRecyclerView = null;
        target.fabButton = null;

        // Clearing the listener drops the fragment reference captured by the anonymous click
        // listener.
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
    }
}
