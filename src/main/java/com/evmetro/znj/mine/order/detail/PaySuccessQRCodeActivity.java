/*
 * Shows that a scan-code order was paid. It offers a link to the order's detail and a way back to
 * the main screen.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A scan-code order paid.
 */
public class PaySuccessQRCodeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    LinearLayout topQrcode;
    SimpleDraweeView shopLogo;
    TextView shopName;
    MoneyTextView payAmount;
    LinearLayout qrPayLayout;
    TextView phone;
    TextView payCate;
    TextView payTime;
    AwesomeTextView goon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.pay_paid);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_pay_success_qrcode);
    }

    void queryOrder() {
        // Reads the order number from the launching intent each time it is needed, rather than
        // keeping it in a field.
        NavigationUtil.toOrderDetail(this, getIntent().getStringExtra("intent_key_order_no"));
    }

    void backHome() {
        // Opens the main screen and then finishes this one, so pressing back does not return to
        // it.
        NavigationUtil.toMain(this, null);
        finish();
    }
}
