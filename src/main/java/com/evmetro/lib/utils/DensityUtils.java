package com.evmetro.lib.utils;

import android.content.Context;

/**
 * Screen sizes and unit conversions.
 */
public class DensityUtils {

    public static int getScreenWidthPixel(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
