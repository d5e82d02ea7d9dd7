/*
 * Binds an OrderNOVoucherLayout to its child views: the constructor looks up four views by id into
 * the layout's fields and makes taps on the goods-detail row call toGoodsDetail(). unbind() undoes
 * both. The target and the clicked view are kept in fields so that unbind() can reach them, and it
 * may run only once.
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class OrderNOVoucherLayout_ViewBinding implements Unbinder {
    private OrderNOVoucherLayout target;

    private View view2131297590;

    /**
     * Passing the target as both arguments makes the layout search its own children, which works
     * because OrderNOVoucherLayout is itself a View.
     */
    public OrderNOVoucherLayout_ViewBinding(OrderNOVoucherLayout target) {
        this(target, target);
    }

    public OrderNOVoucherLayout_ViewBinding(final OrderNOVoucherLayout target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view has a different type, so a layout mismatch fails here at bind time instead
        // of as a null later.
        target.voucherImg = Utils.findRequiredViewAsType(source, R.id.detail_voucher_image, "field 'voucherImg'", SimpleDraweeView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.detail_voucher_product_name, "field 'productName'", TextView.class);
        target.totlaFee = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_fee, "field 'totlaFee'", TextView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_num, "field 'totalNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_goods_detail, "method 'toGoodsDetail'");
        view2131297590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toGoodsDetail();
            }
        });
    }

    @Override
    public void unbind() {
        OrderNOVoucherLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voucherImg = null;
        target.productName = null;
        target.totlaFee = null;
        target.totalNum = null;

        // Dropping the listener releases the anonymous click handler, which holds a reference to
        // the target.
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
    }
}
