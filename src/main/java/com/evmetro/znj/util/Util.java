package com.evmetro.znj.util;

import com.evmetro.znj.App;

/**
 * Resource helpers that need no context from the caller.
 */
public class Util {

    public static String getString(int resId, Object... formatArgs) {
        return App.getInstance().getString(resId, formatArgs);
    }

    public static int getDimensionPixelSize(int resId) {
        return App.getInstance().getResources().getDimensionPixelSize(resId);
    }
}
