/*
 * Connects a ShopAllGoodsFragment to its pull-to-refresh list, its ShopRadioLayout and a floating
 * button. Clicks on the button go to backTop through a debounced listener. The button view is kept
 * so unbind can detach that listener after nulling the three fields.
 */
package com.evmetro.znj.locallife.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;

public class ShopAllGoodsFragment_ViewBinding implements Unbinder {
    private ShopAllGoodsFragment target;

    private View view2131296950;

    public ShopAllGoodsFragment_ViewBinding(final ShopAllGoodsFragment target, View source) {
        this.target = target;

        View view;
        // Both the list and the radio layout are found by type only. The call throws if either id
        // is missing under source or has a different class.
        target.ptrRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_allgoods_fragment_rv, "field 'ptrRecyclerView'", PullToRefreshRecyclerView.class);
        target.shopRadioLayout = Utils.findRequiredViewAsType(source, R.id.shop_radio_layout, "field 'shopRadioLayout'", ShopRadioLayout.class);
        // The fab id and fabButton field also appear in the ShopHomeFragment binding. Each binding
        // searches only its own source root, so the two do not interfere.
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
        ShopAllGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrRecyclerView = null;
        target.shopRadioLayout = null;
        target.fabButton = null;

        // Removing the listener releases the fragment captured by the anonymous class.
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
    }
}
