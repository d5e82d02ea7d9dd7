/*
 * Loads the water bill and shows exactly one of four boxes, then orders its payment on tap. The
 * bill's JSON decides the box: no service, no account, nothing due, or an amount to pay.
 * waterRechargePayNow sends only the token and the chosen pay option, and PayOrderObserver handles
 * the reply.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.PayOrderObserver;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonObject;

/**
 * Pays the signed-in user's water bill: the box shown tells whether there is an amount due, none,
 * no account, or no service; the amount due is ordered and paid by the way chosen.
 */
public class WaterRechargePayActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    TextView mNoPayAccountTextView;
    ImageView mTypeImage;
    TextView mTypeText;
    TextView mTypeKind;
    TextView mNoneTypeText;
    TextView mNoneTypeKind;
    TextView mPayNum;
    TextView mAccount;
    ImageView mErrorImage;
    TextView mErrorMsg;
    PayCategoryLayout mPayOptions;
    View mReadyToPay;
    View mNoPay;
    View mNoService;
    View mNoAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.water_recharge_title);
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getWaterBill(LoginManager.getToken())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject bill) {
                        // The checks run in order and the first match wins, so "account" and
                        // "amount" are only read when the service flag is true. For example,
                        // service true, account "123" and amount 0 shows the nothing-due box with
                        // 123.
                        if (!bill.get("service").getAsBoolean()) {
                            mErrorMsg.setText(bill.get("message").getAsString());
                            mNoService.setVisibility(View.VISIBLE);
                        } else if (!bill.has("account")) {
                            mNoAccount.setVisibility(View.VISIBLE);
                        } else if (bill.get("amount").getAsDouble() <= 0) {
                            mNoPayAccountTextView.setText(bill.get("account").getAsString());
                            mNoPay.setVisibility(View.VISIBLE);
                        } else {
                            mAccount.setText(bill.get("account").getAsString());
                            // The amount is shown to two decimals, e.g. 35.5 gives "35.50".
                            mPayNum.setText(String.format("%.2f", bill.get("amount").getAsDouble()));
                            mReadyToPay.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_water_recharge_pay);
    }

    /**
     * Orders the payment of the bill and pays it on the payment service; the screen tells whether
     * it was paid.
     */
    void waterRechargePayNow() {
        // The pay option is read at tap time and passed to both the request and PayOrderObserver.
        final int payCategory = mPayOptions.getPayCategory();
        // No amount is sent from here; the request carries only the token and the pay option.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().payWaterBill(LoginManager.getToken(), payCategory)
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new PayOrderObserver(this, payCategory)));
    }
}
