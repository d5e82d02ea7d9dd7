/*
 * Fills a ScanCodePayActivity's fields for the toolbar, shop icon and name, amount input, total
 * and currency labels, confirm button and payment option layout, all found under the window's
 * decor view. Debounced taps on the confirm button go to onConfirmClick. unbind nulls the eight
 * fields and detaches the confirm listener, and a second call throws.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class ScanCodePayActivity_ViewBinding implements Unbinder {
    private ScanCodePayActivity target;

    private View view2131298677;

    /**
     * setContentView must already have run. Otherwise the first required lookup, the toolbar,
     * throws.
     */
    public ScanCodePayActivity_ViewBinding(ScanCodePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodePayActivity_ViewBinding(final ScanCodePayActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.scodepay_shop_icon, "field 'shopIcon'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.scodepay_shop_name, "field 'shopName'", TextView.class);
        // Bound as an EditText, so the layout must declare this id on an EditText or a subclass. A
        // plain TextView fails the type check.
        target.payPreiceEdit = Utils.findRequiredViewAsType(source, R.id.scodepay_price_edit, "field 'payPreiceEdit'", EditText.class);
        target.totalPreice = Utils.findRequiredViewAsType(source, R.id.scodepay_taotal_tv, "field 'totalPreice'", TextView.class);
        target.rmbTv = Utils.findRequiredViewAsType(source, R.id.scodepay_rmb_tv, "field 'rmbTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scodepay_confirm_tv, "field 'confirmButtonTv' and method 'onConfirmClick'");
        target.confirmButtonTv = Utils.castView(view, R.id.scodepay_confirm_tv, "field 'confirmButtonTv'", TextView.class);
        view2131298677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
        // This lookup runs after the confirm listener is attached. A missing payment_option_layout
        // throws here with the button already wired to target.
        target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
    }

    @Override
    public void unbind() {
        ScanCodePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.shopIcon = null;
        target.shopName = null;
        target.payPreiceEdit = null;
        target.totalPreice = null;
        target.rmbTv = null;
        target.confirmButtonTv = null;
        target.mPayOptions = null;

        // Detaching the listener ends the anonymous class's reference to target, so taps after
        // unbind no longer reach onConfirmClick.
        view2131298677.setOnClickListener(null);
        view2131298677 = null;
    }
}
