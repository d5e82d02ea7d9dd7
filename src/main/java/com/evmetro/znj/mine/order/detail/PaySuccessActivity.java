/*
 * Shows that a goods order was paid, in a single-row list. The list's adapter is chosen by the
 * "intent_key_voucher" extra, and the order number is passed to it for the links the adapter
 * offers.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;

/**
 * A goods order paid: the header of physical goods, or of voucher goods.
 */
public class PaySuccessActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.pay_paid);
        String orderNo = getIntent().getStringExtra("intent_key_order_no");
        RecyclerView list = findViewById(R.id.pay_success_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The extra defaults to false, so an intent without it gets the physical goods adapter.
        list.setAdapter(getIntent().getBooleanExtra("intent_key_voucher", false)
                ? new PaySuccessCouponAdapter(orderNo) : new PaySuccessAdapter(orderNo));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success);
    }
}
