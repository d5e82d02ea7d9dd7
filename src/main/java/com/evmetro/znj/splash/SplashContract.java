package com.evmetro.znj.splash;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.BasePresenter;
import com.evmetro.znj.common.BaseView;

/**
 * The splash: the privacy statement until it is agreed to, then the ad and its countdown.
 */
public interface SplashContract {

    interface View extends BaseView<Presenter> {

        void showPrivacyStatement(String json);

        void showAdImage(String image);

        void bindAdListener(AdInfo adInfo);

        void countdown(long timer);

        void toApplicationGuid();

        void launchMainOrPatternActivity();
    }

    interface Presenter extends BasePresenter {

        void getPrivacyInfo();

        void cancelCountDown();

        void unSubscribe();
    }
}
