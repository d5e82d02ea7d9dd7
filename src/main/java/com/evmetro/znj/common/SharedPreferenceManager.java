package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

import com.evmetro.znj.App;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's stored settings.
 */
public class SharedPreferenceManager {

    private static final String PREFERENCE_NAME = "znj_preferences";
    private static final String KEY_AGREE_PRIVACY_STATEMENT = "key_agree_privacy_statement";
    private static final String KEY_GUIDE_SHOWN = "key_guide_shown";
    private static final String KEY_INIT_CONFIG = "key_init_config";
    private static final String KEY_USER_INFO = "key_user_info";
    private static final String KEY_NEWS_SEARCH_HISTORY = "key_news_search_history";
    private static final String KEY_GOODS_SEARCH_HISTORY = "key_goods_search_history";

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

    /** The statement under a news article, from the start-up settings; null when there is none. */
    public String getNewsTips() {
        return initConfigValue("newsTips");
    }

    /** The statement under a union news article, from the start-up settings; null when there is none. */
    public String getUnionStatement() {
        return initConfigValue("unionStatement");
    }

    private String initConfigValue(String key) {
        String json = getInitConfig();
        JsonObject config = json == null ? null : new JsonParser().parse(json).getAsJsonObject();
        return config != null && config.has(key) ? config.get(key).getAsString() : null;
    }

    /** The words of the news search, newest first. */
    public List<String> getSearchHistory() {
        return history(KEY_NEWS_SEARCH_HISTORY);
    }

    public void setSearchHistory(List<String> history) {
        setHistory(KEY_NEWS_SEARCH_HISTORY, history);
    }

    /** The words of the goods and shop search, newest first. */
    public List<String> getGoodsSearchHistory() {
        return history(KEY_GOODS_SEARCH_HISTORY);
    }

    public void setGoodsSearchHistory(List<String> history) {
        setHistory(KEY_GOODS_SEARCH_HISTORY, history);
    }

    private List<String> history(String key) {
        String history = preferences().getString(key, "");
        return history.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(history.split("\n")));
    }

    private void setHistory(String key, List<String> history) {
        preferences().edit().putString(key, TextUtils.join("\n", history)).apply();
    }
}
