/*
 * Loads the sign ad page once, in onCreate, and uses the answer to pick one of three panels. If
 * today is signed it shows the reward; otherwise it counts down the first ad's "seconds" field, or
 * shows the sign button at once when there are no ads. The ads live in mAds, a JSON array that
 * showAd, toNextAd and toAdDetail all index through mAdIndex. toSign also ends in showSigned, so
 * loading and signing both finish on the same reward panel. The countdown timer is kept in a field
 * so onDestroy can cancel it.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Signs in after the sign ads: signed today, it shows the reward; else the first ad's seconds
 * count down before the sign button shows.
 */
public class SignAdActivity extends BaseActivity<Object> {

    ImageView backIv;
    TextView titleTv;
    SimpleDraweeView signPicIv;
    LinearLayout adCheckBoxLl;
    TextView signProtocolTv;
    LinearLayout signAdDetail;
    TextView signNextTv;
    TextView signToDetail;
    TextView sign_ad_countdown_tv;
    LinearLayout signAdCountDown;
    LinearLayout signHasDoneLl;
    TextView tv_sign_ad_done;
    LinearLayout signAdSignLayout;
    LinearLayout signAdSignBtn;
    CheckBox signCheckBox;

    /**
     * Starts as an empty array so toNextAd and toAdDetail, if clicked before the answer arrives,
     * see size 0 and do nothing. The answer's "ads" array then replaces it.
     */
    private JsonArray mAds = new JsonArray();
    /**
     * Index of the ad on screen; starts at 0 and the modulo in toNextAd keeps it below
     * mAds.size().
     */
    private int mAdIndex;
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backIv.setOnClickListener(v -> finish());
        titleTv.setText(R.string.sign_title);
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getSignAd(LoginManager.getToken())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject answer) {
                        mAds = answer.getAsJsonArray("ads");
                        // The picture is shown before the branch, so it appears whether or not
                        // today is signed.
                        showAd();
                        // "reward" is read only when "signed" is true, so an unsigned answer needs
                        // no reward field.
                        if (answer.get("signed").getAsBoolean()) {
                            showSigned(answer.get("reward").getAsDouble());
                        } else if (mAds.size() > 0) {
                            // Only the first ad's seconds set the wait, whichever ad the user
                            // moves to later.
                            countDown(mAds.get(0).getAsJsonObject().get("seconds").getAsInt());
                        } else {
                            signAdSignLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_ad);
    }

    private void countDown(int seconds) {
        signAdCountDown.setVisibility(View.VISIBLE);
        // Kept in the field so onDestroy can cancel it; otherwise ticks and the finish step could
        // still set texts and visibility after the screen closes.
        mCountDownTimer = new CountDownTimer(seconds) {
            @Override
            public void onTick(long remain) {
                sign_ad_countdown_tv.setText(getString(R.string.sign_ad_count_down, remain));
            }

            @Override
            protected void onFinish() {
                signAdCountDown.setVisibility(View.GONE);
                signAdSignLayout.setVisibility(View.VISIBLE);
            }
        };
        mCountDownTimer.start();
    }

    private void showAd() {
        if (mAds.size() > 0) {
            signPicIv.setImageURI(mAds.get(mAdIndex).getAsJsonObject().get("image").getAsString());
        }
    }

    private void showSigned(double reward) {
        // Hides both the countdown and the sign button, whichever is showing, since this is
        // reached both from the load and from toSign.
        signAdCountDown.setVisibility(View.GONE);
        signAdSignLayout.setVisibility(View.GONE);
        signHasDoneLl.setVisibility(View.VISIBLE);
        tv_sign_ad_done.setText(getString(R.string.sign_done, reward));
    }

    void toNextAd() {
        if (mAds.size() > 0) {
            // Wraps to the first ad after the last: with 3 ads, index 2 becomes (2 + 1) % 3 = 0.
            mAdIndex = (mAdIndex + 1) % mAds.size();
            showAd();
        }
    }

    void toAdDetail() {
        if (mAds.size() > 0) {
            // Gson fills only the AdInfo fields whose names match the current ad's JSON keys.
            NavigationUtil.toCommonAd(this, new Gson().fromJson(mAds.get(mAdIndex), AdInfo.class));
        }
    }

    void toSignProtocolActivity() {
        NavigationUtil.toWebView(this, Constants.Url.SIGN_PROTOCOL, getString(R.string.sign_protocol));
    }

    /**
     * Signs in for today and shows the reward.
     */
    void toSign() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().sign(LoginManager.getToken())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject day) {
                        showSigned(day.get("reward").getAsDouble());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Null when the screen was already signed or had no ads, since countDown never ran then.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
