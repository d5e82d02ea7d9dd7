package com.evmetro.lib.utils;

import android.content.Context;

/**
 * Converts between density-independent pixels and pixels.
 */
public class DensityUtils {

    public static int dpToPixel(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
