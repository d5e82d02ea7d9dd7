/*
 * Builds and sends an offer on a rising auction. The auction arrives serialized in the intent, and
 * onCreate shows its current price and wires up the quick-add row. Each tap writes the current
 * price plus the chosen number of steps times the add price into the price field, where the user
 * can still edit it. order sends the field's text and closes the screen when the API accepts it;
 * clickLayout hides the keyboard.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionInfo;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.Locale;

/**
 * An offer on a rising auction, "intent_key_auction": the current price, and the price offered,
 * typed or the current price plus one, two or three steps. An offer taken closes the screen.
 */
public class AuctionRiseOrderActivity extends BaseActivity<Object> {

    ToolbarActionbar mTool;
    TextView tv_current_price;
    EditText et_user_price;
    AuctionRiseOrderItem fastAddItem;

    private AuctionInfo mAuction;

    @Override
    protected void parserIntent() {
        mAuction = (AuctionInfo) getIntent().getSerializableExtra("intent_key_auction");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_order_title);
        tv_current_price.setText(getString(R.string.auction_current_price, mAuction.getCurrentPrice()));
        // Example: with a current price of 100 and an add price of 5, the two-step button writes
        // 110.00. Locale.ROOT keeps a point as the decimal separator on every device.
        fastAddItem.setOnAddListener(steps -> et_user_price.setText(String.format(Locale.ROOT, "%.2f",
                mAuction.getCurrentPrice() + steps * mAuction.getAddPrice())));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_order);
    }

    void order() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .offerRiseAuction(LoginManager.getUserInfo().getToken(), mAuction.getId(), et_user_price.getText().toString())
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean ok) {
                        // An accepted offer closes the screen; the detail page reloads the auction
                        // in its onResume.
                        finish();
                    }
                }));
    }

    /**
     * Hides the keyboard.
     */
    void clickLayout() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_user_price.getWindowToken(), 0);
    }
}
