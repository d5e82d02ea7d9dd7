/*
 * Binds a PaySuccessQRCodeActivity to its toolbar, shop, amount and payment-detail views and wires
 * two buttons: go_on calls backHome() and query_order calls queryOrder(). The constructor stores
 * ten views into the activity's fields and keeps both clicked views in view fields. unbind() nulls
 * all of those fields and detaches both listeners. Both listeners are debounced, so a second tap
 * that arrives too quickly after the first is dropped.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class PaySuccessQRCodeActivity_ViewBinding implements Unbinder {
    private PaySuccessQRCodeActivity target;

    private View view2131297152;
    private View view2131298374;

    /**
     * The window's decor view is the search root, so this constructor has to run after the
     * activity's content view has been set, or the required lookups will throw.
     */
    public PaySuccessQRCodeActivity_ViewBinding(PaySuccessQRCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessQRCodeActivity_ViewBinding(final PaySuccessQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each call throws if the id is missing or the view is not of the stated class, naming the
        // field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.topQrcode = Utils.findRequiredViewAsType(source, R.id.layput_qrcode_top, "field 'topQrcode'", LinearLayout.class);
        target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.payAmount = Utils.findRequiredViewAsType(source, R.id.pay_amount, "field 'payAmount'", MoneyTextView.class);
        target.qrPayLayout = Utils.findRequiredViewAsType(source, R.id.layout_qrcode, "field 'qrPayLayout'", LinearLayout.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'phone'", TextView.class);
        target.payCate = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_cate, "field 'payCate'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'payTime'", TextView.class);
        // go_on serves both as the goon field and as the backHome() trigger. It is looked up once,
        // then cast to AwesomeTextView for the field, and the uncast reference is kept for
        // unbind().
        view = Utils.findRequiredView(source, R.id.go_on, "field 'goon' and method 'backHome'");
        target.goon = Utils.castView(view, R.id.go_on, "field 'goon'", AwesomeTextView.class);
        view2131297152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backHome();
            }
        });
        // query_order is only a click target, so it is kept in a binding field and never stored on
        // the activity.
        view = Utils.findRequiredView(source, R.id.query_order, "method 'queryOrder'");
        view2131298374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.queryOrder();
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessQRCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind() hit the check above and throw.
        this.target = null;

        target.mToolbar = null;
        target.topQrcode = null;
        target.shopLogo = null;
        target.shopName = null;
        target.payAmount = null;
        target.qrPayLayout = null;
        target.phone = null;
        target.payCate = null;
        target.payTime = null;
        target.goon = null;

        // Both listeners are removed so that neither button keeps the activity alive through its
        // anonymous handler.
        view2131297152.setOnClickListener(null);
        view2131297152 = null;
        view2131298374.setOnClickListener(null);
        view2131298374 = null;
    }
}
