/*
 * Shows an auction order passed as a JSON string and pays it. The order's name, price, fee, count
 * and total are filled in on creation, while a request for the default recipient fills the
 * recipient layout and keeps its id in mRecipientId; pay() then sends the order number, that id
 * and the remark text, and toasts whether the answer reports the order paid.
 */
package com.evmetro.znj.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The payment of an auction's offer order, "intent_key_auction_order": the order, the user's
 * default recipient, and a remark; paying goes through the API to the payment service.
 */
public class AuctionPayActivity extends BaseActivity<Object> {

    ToolbarActionbar mTool;
    RecipientLayout mRecipientLayout;
    TextView tvName;
    MoneyTextView offerPrice;
    RelativeLayout relFee;
    MoneyTextView freePrice;
    RelativeLayout relNum;
    TextView tvNum;
    TextView availableMoney;
    MoneyTextView payMoney;
    ClearEditText etRemark;
    View remarkContainer;

    /**
     * Parsed once in parserIntent; each read below calls get on a key and then getAs, so each
     * named key has to be present.
     */
    private JsonObject mOrder;
    /**
     * Null until the recipient request answers; pay() sends whatever it holds at that moment.
     */
    private String mRecipientId;

    @Override
    protected void parserIntent() {
        // JsonParser parses the extra's text, and getAsJsonObject throws if the top-level value is
        // not an object.
        mOrder = new JsonParser().parse(getIntent().getStringExtra("intent_key_auction_order")).getAsJsonObject();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_pay_title);
        tvName.setText(mOrder.get("name").getAsString());
        // setAmount formats with two decimals, so a price of 12.5 shows as ¥12.50.
        offerPrice.setAmount(mOrder.get("price").getAsDouble());
        freePrice.setAmount(mOrder.get("fee").getAsDouble());
        // The count is shown as plain text through getAsString, not formatted as money.
        tvNum.setText(mOrder.get("num").getAsString());
        payMoney.setAmount(mOrder.get("total").getAsDouble());
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getDefaultRecipient(LoginManager.getUserInfo().getToken())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject recipient) {
                        // The id is kept as a string whether the API sends a number or text, since
                        // getAsString accepts either for a primitive.
                        mRecipientId = recipient.get("id").getAsString();
                        mRecipientLayout.setRecipient(recipient.get("name").getAsString(),
                                recipient.get("phone").getAsString(), recipient.get("address").getAsString());
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_pay);
    }

    /**
     * Pays the order for the recipient with the remark; the screen tells whether it was paid.
     */
    void pay() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .payAuctionOrder(LoginManager.getUserInfo().getToken(), mOrder.get("orderNo").getAsString(),
                        mRecipientId, etRemark.getText().toString())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject result) {
                        // The toast's text depends only on the answer's paid flag.
                        ToastUtil.showShortToast(getString(result.get("paid").getAsBoolean() ? R.string.pay_paid : R.string.pay_unpaid));
                    }
                }));
    }
}
