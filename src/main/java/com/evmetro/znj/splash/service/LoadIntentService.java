/*
 * Runs on IntentService's worker thread, so it may block. It fetches the start-up configuration,
 * unwraps it with transformerJson and stores its JSON text with setInitConfig. Any failure is
 * logged and leaves the stored settings as they were.
 */
package com.evmetro.znj.splash.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.JsonObject;

/**
 * Loads the app's start-up settings from the API into SharedPreferenceManager.
 */
public class LoadIntentService extends IntentService {

    private static final String TAG = LoadIntentService.class.getSimpleName();

    public LoadIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // blockingFirst waits for the first answer, here on the worker thread rather than the
            // main one.
            JsonObject config = RetrofitManager.getInstance().getApiService().getInitConfig()
                    .map(RxUtil.<JsonObject>transformerJson())
                    .blockingFirst();
            SharedPreferenceManager.instance().setInitConfig(config.toString());
        } catch (Exception e) {
            Log.e(TAG, "loading the start-up settings failed", e);
        }
    }
}
