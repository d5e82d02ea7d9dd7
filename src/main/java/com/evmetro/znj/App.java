package com.evmetro.znj;

import android.app.Application;

import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.main.model.InitEventMessage;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.njgdmm.lib.jpush.JPushNotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The application. Fresco starts at once; what needs the privacy consent starts when the
 * InitEventMessage arrives, which is posted on consent or here when consent was given before.
 */
public class App extends Application {

    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this);
        EventBus.getDefault().register(this);
        if (SharedPreferenceManager.instance().isAgreePrivacyStatement()) {
            EventBus.getDefault().postSticky(new InitEventMessage());
        }
    }

    @Subscribe(sticky = true)
    public void onInitEvent(InitEventMessage message) {
        JPushNotificationHelper.init(this);
    }
}
