/*
 * Loads an order by the number in "intent_key_order_no" and shows it in one of three ways. A paid
 * voucher order shows its vouchers, an unpaid voucher order shows a layout without them, and any
 * other order is shown in a list. OrderPresenter delivers the order to showOrder. The voucher
 * layout is kept so that the result of choosing vouchers can later draw its QR code.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;

/**
 * An order's detail: a voucher goods order with its vouchers or without, any other order as the
 * header of PhysicalOrderDetailAdapter.
 */
public class OrderDetailActivity extends BaseActivity<OrderContract.Presenter> implements OrderContract.View {

    /**
     * OrderVoucherLayout uses this same code when it starts the voucher selection, so
     * onActivityResult can match the result.
     */
    static final int REQUEST_CODE_SELECT_VOUCHERS = 102;

    private OrderVoucherLayout mVoucherLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_detail_title);
        // The presenter registers itself with this view through setPresenter, then starts loading
        // at once.
        new OrderPresenter(this).getOrder(getIntent().getStringExtra("intent_key_order_no"));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    public void showOrder(OrderInfo order) {
        ViewGroup content = findViewById(R.id.order_detail_content);
        // For example, an order with voucher true and state 2 gets the voucher layout, and one
        // with voucher true and state 1 gets OrderNOVoucherLayout.
        if (order.isVoucher() && order.getState() != 1) {
            content.addView(mVoucherLayout = new OrderVoucherLayout(this, order));
        } else if (order.isVoucher()) {
            content.addView(new OrderNOVoucherLayout(this, order));
        } else {
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this));
            list.setAdapter(new PhysicalOrderDetailAdapter(order));
            content.addView(list);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_VOUCHERS && resultCode == RESULT_OK) {
            // The codes chosen on the selection screen are drawn as a QR code in the voucher
            // layout.
            mVoucherLayout.showQrCode(data.getStringArrayListExtra("intent_key_codes"));
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's subscriptions are released before the activity is torn down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
