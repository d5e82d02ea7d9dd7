/*
 * Waits for an order to be paid. Each time the screen comes back to the front, it asks for the
 * order's state. Once the state is no longer 1, it opens the success screen for the order's kind
 * and then finishes. parserIntent supplies mOrderNo, and OrderPresenter answers through showOrder.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;

/**
 * An order left unpaid; back in front it asks the order's state, and a paid order goes on to the
 * success screen of its kind.
 */
public class WaitingPaymentActivity extends BaseActivity<OrderContract.Presenter> implements OrderContract.View {

    ToolbarActionbar mToolbar;
    LinearLayout mContainer;

    private String mOrderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.waiting_pay_title);
        // Only creates the presenter, which registers itself; the first request is sent from
        // onResume.
        new OrderPresenter(this);
    }

    @Override
    protected void parserIntent() {
        mOrderNo = getIntent().getStringExtra("intent_key_order_no");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_waiting_payment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and again each time the screen returns to the front, for example
        // after payment happens in another app.
        mPresenter.getOrder(mOrderNo);
    }

    @Override
    public void showOrder(OrderInfo order) {
        // An order whose state is still 1 leaves the screen as it is.
        if (order.getState() != 1) {
            // An order of kind "scan" goes to the scan-code screen. Any other kind goes to
            // PaySuccessActivity, with its voucher flag passed so the right adapter is chosen.
            Class<?> screen = "scan".equals(order.getKind()) ? PaySuccessQRCodeActivity.class : PaySuccessActivity.class;
            startActivity(new Intent(this, screen).putExtra("intent_key_order_no", mOrderNo)
                    .putExtra("intent_key_voucher", order.isVoucher()));
            // Finishes so that pressing back from the success screen does not return to the
            // waiting screen.
            finish();
        }
    }

    void onQueryOrder() {
        NavigationUtil.toOrderDetail(this, mOrderNo);
    }

    void onContinueBuy() {
        NavigationUtil.toMain(this, null);
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
