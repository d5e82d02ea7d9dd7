/*
 * Takes a price for a plain auction and turns it into an offer order. The auction arrives in the
 * intent as a serialized object and fills the name and fee in onCreate. next sends the typed
 * price, and the order object that the API returns is passed to the payment screen as its JSON
 * text.
 */
package com.evmetro.znj.auction.auction;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionInfo;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonObject;

/**
 * The offer on a plain auction, "intent_key_auction": the price typed is offered on the API, whose
 * unpaid offer order goes on to its payment.
 */
public class AuctionOrderActivity extends BaseActivity<Object> {

    ToolbarActionbar actionbar;
    TextView tvName;
    EditText offerPrice;
    MoneyTextView freePrice;

    /**
     * The auction from the intent's serialized extra; its name, fee and id are used here.
     */
    private AuctionInfo mAuction;

    @Override
    protected void parserIntent() {
        mAuction = (AuctionInfo) getIntent().getSerializableExtra("intent_key_auction");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.auction_order_title);
        tvName.setText(mAuction.getName());
        freePrice.setAmount(mAuction.getFee());
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_order);
    }

    void next() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .offerAuction(LoginManager.getUserInfo().getToken(), mAuction.getId(), offerPrice.getText().toString())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject order) {
                        // toString on the JsonObject gives the JSON text of the order, and that
                        // text is what the payment screen receives.
                        NavigationUtil.toAuctionPay(AuctionOrderActivity.this, order.toString());
                    }
                }));
    }
}
