/*
 * Binds an OrderVoucherLayout to eight child views, including the voucher container, the QR code
 * image and the end-time text, and routes taps on the goods-detail row to toGoodsDetail(). The
 * constructor fills the layout's fields and attaches the listener. unbind() nulls the same fields
 * and detaches the listener, and a second call throws. Every field written in the constructor is
 * cleared again in unbind().
 */
package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

public class OrderVoucherLayout_ViewBinding implements Unbinder {
    private OrderVoucherLayout target;

    private View view2131297590;

    /**
     * Using the layout as its own source means the ids are resolved among the layout's
     * descendants.
     */
    public OrderVoucherLayout_ViewBinding(OrderVoucherLayout target) {
        this(target, target);
    }

    public OrderVoucherLayout_ViewBinding(final OrderVoucherLayout target, View source) {
        this.target = target;

        View view;
        // Any id missing from source, or bound to a view of another type, throws here with the
        // quoted field description in the message.
        target.voucherContainer = Utils.findRequiredViewAsType(source, R.id.linear_vouchers, "field 'voucherContainer'", LinearLayout.class);
        target.voucherImg = Utils.findRequiredViewAsType(source, R.id.detail_voucher_image, "field 'voucherImg'", SimpleDraweeView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.detail_voucher_product_name, "field 'productName'", TextView.class);
        target.totalFee = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_fee, "field 'totalFee'", TextView.class);
        target.totalNum = Utils.findRequiredViewAsType(source, R.id.detail_voucher_total_num, "field 'totalNum'", TextView.class);
        target.qrcode = Utils.findRequiredViewAsType(source, R.id.img_setup_qrcode, "field 'qrcode'", ImageView.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_vouchers_end_time, "field 'mEndTime'", PlaceHolderTextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.item_vouchers_flexboxlayout, "field 'container'", LinearLayout.class);
        // This view is only a click target and is never stored on the layout. The binding keeps it
        // in view2131297590 so that unbind() can remove the listener.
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
        OrderVoucherLayout target = this.target;
        // The target is cleared before the fields, so a repeated unbind() fails on this null check
        // instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.voucherContainer = null;
        target.voucherImg = null;
        target.productName = null;
        target.totalFee = null;
        target.totalNum = null;
        target.qrcode = null;
        target.mEndTime = null;
        target.container = null;

        // Without this the debounced listener would keep the layout reachable from the row view
        // after unbinding.
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
    }
}
