/*
 * Shows the goods of a voucher order before its vouchers exist. The view inflates its layout into
 * itself, binds its fields with ButterKnife, and keeps the goods id so toGoodsDetail can open the
 * product.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/**
 * A voucher goods order whose vouchers are not issued yet.
 */
public class OrderNOVoucherLayout extends LinearLayout {

    SimpleDraweeView voucherImg;
    TextView productName;
    TextView totlaFee;
    TextView totalNum;

    private final String mGoodsId;

    public OrderNOVoucherLayout(Context context, OrderInfo order) {
        super(context);
        // The layout is inflated into this view before ButterKnife.bind, so the views exist when
        // the fields are bound.
        View.inflate(context, R.layout.layout_order_no_voucher, this);
        ButterKnife.bind(this);
        productName.setText(order.getGoodsName());
        mGoodsId = order.getGoodsId();
    }

    void toGoodsDetail() {
        NavigationUtil.toProductDetail(getContext(), mGoodsId);
    }
}
