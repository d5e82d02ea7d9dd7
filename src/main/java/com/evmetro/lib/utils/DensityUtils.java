package com.evmetro.lib.utils;

import android.content.Context;

/**
 * Converts between density-independent pixels and pixels, and tells the screen's size.
 */
public class DensityUtils {

    public static int dpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidthPixel(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
