package com.njgdmm.lib.jpush;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the push library's helper, which can't be had here. No push service is reached:
 * init only logs, and parserIntent reads the push payload that a notification puts on the
 * launching intent.
 */
public class JPushNotificationHelper {

    /** The extra that a push notification's payload (JSON) arrives under. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
        Log.i("JPushNotificationHelper", "push stand-in: init for " + context.getPackageName());
    }

    /**
     * An intent for the main screen: the push payload, when there is one, as its "KEY_AD_ITEM".
     */
    public static Intent parserIntent(Context context, Intent intent) {
        Intent data = new Intent();
        String payload = intent.getStringExtra(EXTRA_EXTRA);
        if (payload != null) {
            data.putExtra("KEY_AD_ITEM", payload);
        }
        return data;
    }
}
