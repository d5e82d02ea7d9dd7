/*
 * Drives the splash screen for SplashContract.View. getPrivacyInfo fetches the statement and hands
 * it to the view as JSON text. getData fetches the "splash" ad, shows it, binds its listener and
 * then starts the countdown. The countdown ticks the view each second and ends by opening the
 * guide or the main screen. Both requests go through addSubscribe, so the base presenter owns
 * their disposal. The countdown starts whether the ad loads or fails.
 */
package com.evmetro.znj.splash;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.CountDownTimer;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonObject;

/**
 * Loads the privacy statement and the splash ad, and counts the splash down to the guide, the
 * first time, or to the main screen.
 */
public class SplashPresenter extends RxPresenter implements SplashContract.Presenter {

    /**
     * With CountDownTimer this gives onTick(3), onTick(2) and onTick(1) a second apart, then
     * onFinish one second after the last tick. The splash therefore lasts about three seconds from
     * start().
     */
    private static final int SPLASH_SECONDS = 3;

    private final SplashContract.View mView;
    private final ApiService mApiService;
    private final CountDownTimer mCountDownTimer;

    public SplashPresenter(SplashContract.View view) {
        mView = view;
        mApiService = RetrofitManager.getInstance().getApiService();
        mCountDownTimer = new CountDownTimer(SPLASH_SECONDS) {
            @Override
            public void onTick(long remain) {
                mView.countdown(remain);
            }

            @Override
            protected void onFinish() {
                // The guide's start button sets this flag, so the guide comes up until the user
                // has pressed it once.
                if (SharedPreferenceManager.instance().isGuideShown()) {
                    mView.launchMainOrPatternActivity();
                } else {
                    mView.toApplicationGuid();
                }
            }
        };
        mView.setPresenter(this);
    }

    @Override
    public void getPrivacyInfo() {
        addSubscribe(mApiService.getPrivacyStatement()
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(mView) {
                    @Override
                    public void onNext(JsonObject statement) {
                        mView.showPrivacyStatement(statement.toString());
                    }
                }));
    }

    @Override
    public void getData() {
        addSubscribe(mApiService.getAdvert("splash")
                .map(RxUtil.<AdInfo>transformerJson())
                .compose(RxUtil.<AdInfo>applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<AdInfo>() {
                    @Override
                    public void onNext(AdInfo adInfo) {
                        mView.showAdImage(adInfo.getImage());
                        mView.bindAdListener(adInfo);
                        // Starting here, and in onError, means the countdown waits until the ad
                        // request has answered either way.
                        mCountDownTimer.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No ad is no error to the user: the splash goes on without one.
                        mCountDownTimer.start();
                    }
                }));
    }

    @Override
    public void cancelCountDown() {
        // Removing the pending tick stops both further ticks and onFinish; a later start() counts
        // from three again.
        mCountDownTimer.cancel();
    }
}
