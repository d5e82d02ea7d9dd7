/*
 * Shows an auction provider loaded by the id in the intent and builds two outside intents from its
 * data. onCreate fetches the provider as a raw JSON object, keeps it in mProvider and fills in the
 * picture, name and address. call and toMap later read the phone, latitude and longitude from that
 * same object, so they depend on the load having delivered it.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

/**
 * The provider of a rising auction, "intent_key_provider_id": its picture, name and address, with
 * a call to its phone and its place on a map.
 */
public class AuctionRiseProviderActivity extends BaseActivity<Object> {

    ToolbarActionbar mTool;
    SimpleDraweeView aution_shop_icon;
    TextView autionr_shop_name;
    TextView autionr_shop_addr_tv;
    WebView webview;

    /**
     * The raw answer, read by field name; it stays null until onNext runs.
     */
    private JsonObject mProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_institution);
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getAuctionProvider(getIntent().getIntExtra("intent_key_provider_id", 0))
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject provider) {
                        mProvider = provider;
                        // Each field is read with get(...).getAsString(), so the answer has to
                        // carry picture, name and address as strings.
                        aution_shop_icon.setImageURI(provider.get("picture").getAsString());
                        autionr_shop_name.setText(provider.get("name").getAsString());
                        autionr_shop_addr_tv.setText(provider.get("address").getAsString());
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_provider);
    }

    void call() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mProvider.get("phone").getAsString())));
    }

    void toMap() {
        // Example: a latitude of 31.2 and a longitude of 121.4 give geo:31.2,121.4?q=31.2,121.4,
        // where the q part asks map apps to mark the point.
        String place = mProvider.get("latitude").getAsString() + "," + mProvider.get("longitude").getAsString();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + place + "?q=" + place)));
    }
}
