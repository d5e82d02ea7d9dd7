/*
 * Shows the balance screen's toolbar title and two rows, one to recharge the balance and one to
 * refund it, each opening its screen through NavigationUtil.
 */
package com.evmetro.znj.mine.balance;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The user's balance: rows to what can be done with it.
 */
public class BalanceActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.balance_title);
        // Each lambda passes this activity as context, so the screens open above it.
        findViewById(R.id.balance_recharge).setOnClickListener(v -> NavigationUtil.toBalanceRecharge(this));
        findViewById(R.id.balance_refund).setOnClickListener(v -> NavigationUtil.toRefund(this));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_balance);
    }
}
