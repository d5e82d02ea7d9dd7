/*
 * Loads an order through OrderPresenter, using the number in intent_key_order_no, and lists its
 * codes in a VouchersListLayout. It returns the checked codes as a string list under
 * intent_key_codes with RESULT_OK. The QR button starts disabled and is enabled only while at
 * least one code is checked.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.detail.OrderContract;
import com.evmetro.znj.mine.order.detail.OrderPresenter;

/**
 * Chooses voucher codes of an order and returns them (intent_key_codes) to make a QR code of.
 */
public class SelectVouchersActivity extends BaseActivity<OrderContract.Presenter> implements OrderContract.View {

    ToolbarActionbar mToolbar;
    VouchersListLayout mFlexboxLayout;
    Button mBtnQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.select_vouchers_title);
        mBtnQrCode.setEnabled(false);
        // The order number comes straight from the intent; showOrder is the callback that receives
        // the loaded order.
        new OrderPresenter(this).getOrder(getIntent().getStringExtra("intent_key_order_no"));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_select_vouchers);
    }

    @Override
    public void showOrder(OrderInfo order) {
        // The runnable runs after every row check change, so the button tracks whether the checked
        // list is empty. For example, checking and then unchecking one code disables it again.
        mFlexboxLayout.setVouchers(order.getGoodsName(), order.getCodes(),
                () -> mBtnQrCode.setEnabled(!mFlexboxLayout.getCheckedCodes().isEmpty()));
    }

    void onCreateQrCode() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("intent_key_codes", mFlexboxLayout.getCheckedCodes()));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before super.onDestroy, so an order arriving late does not reach a
        // destroyed view.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
