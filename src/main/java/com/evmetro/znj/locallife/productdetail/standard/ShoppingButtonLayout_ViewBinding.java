/*
 * Connects a ShoppingButtonLayout to its three buttons. The no-stock button is only stored. The
 * buy and add-to-cart buttons also get debounced click listeners calling onClickBuyNow and
 * onAddCartClick, and each is kept in its own view field so unbind can detach it.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShoppingButtonLayout_ViewBinding implements Unbinder {
    private ShoppingButtonLayout target;

    private View view2131296545;
    private View view2131296542;

    /**
     * With no separate root, the layout itself is searched, so the buttons must be inside the
     * ShoppingButtonLayout's own child hierarchy.
     */
    public ShoppingButtonLayout_ViewBinding(ShoppingButtonLayout target) {
        this(target, target);
    }

    public ShoppingButtonLayout_ViewBinding(final ShoppingButtonLayout target, View source) {
        this.target = target;

        View view;
        // mBtnNoStock has no click method, so it is bound by type only and is not kept for
        // listener cleanup.
        target.mBtnNoStock = Utils.findRequiredViewAsType(source, R.id.btn_no_stock, "field 'mBtnNoStock'", Button.class);
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'mBtnBuy' and method 'onClickBuyNow'");
        target.mBtnBuy = Utils.castView(view, R.id.btn_buy, "field 'mBtnBuy'", Button.class);
        view2131296545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBuyNow();
            }
        });
        // The local view variable is reused. The buy button was already saved in view2131296545,
        // so overwriting it here loses nothing.
        view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'mBtnAddCart' and method 'onAddCartClick'");
        target.mBtnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'mBtnAddCart'", Button.class);
        view2131296542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddCartClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingButtonLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnNoStock = null;
        target.mBtnBuy = null;
        target.mBtnAddCart = null;

        // Both listeners are cleared, one per saved view, matching the two setOnClickListener
        // calls in the constructor.
        view2131296545.setOnClickListener(null);
        view2131296545 = null;
        view2131296542.setOnClickListener(null);
        view2131296542 = null;
    }
}
