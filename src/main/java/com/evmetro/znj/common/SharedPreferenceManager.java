package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.App;

/**
 * The app's stored settings.
 */
public class SharedPreferenceManager {

    private static final String PREFERENCE_NAME = "znj_preferences";
    private static final String KEY_AGREE_PRIVACY_STATEMENT = "key_agree_privacy_statement";
    private static final String KEY_GUIDE_SHOWN = "key_guide_shown";
    private static final String KEY_INIT_CONFIG = "key_init_config";
    private static final String KEY_USER_INFO = "key_user_info";

    private static final SharedPreferenceManager sInstance = new SharedPreferenceManager();

    public static SharedPreferenceManager instance() {
        return sInstance;
    }

    private SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public boolean isAgreePrivacyStatement() {
        return preferences().getBoolean(KEY_AGREE_PRIVACY_STATEMENT, false);
    }

    public void setAgreePrivacyStatement(boolean agree) {
        preferences().edit().putBoolean(KEY_AGREE_PRIVACY_STATEMENT, agree).apply();
    }

    public boolean isGuideShown() {
        return preferences().getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public void setGuideShown(boolean shown) {
        preferences().edit().putBoolean(KEY_GUIDE_SHOWN, shown).apply();
    }

    /** The start-up settings as the API gave them, in JSON. */
    public String getInitConfig() {
        return preferences().getString(KEY_INIT_CONFIG, null);
    }

    public void setInitConfig(String json) {
        preferences().edit().putString(KEY_INIT_CONFIG, json).apply();
    }

    /** The signed-in user in JSON, or null when nobody is signed in. */
    public String getUserInfo() {
        return preferences().getString(KEY_USER_INFO, null);
    }

    public void setUserInfo(String json) {
        preferences().edit().putString(KEY_USER_INFO, json).apply();
    }
}
