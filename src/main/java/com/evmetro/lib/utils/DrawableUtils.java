package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Drawables made in code.
 */
public class DrawableUtils {

    /**
     * A horizontal line of the given height and colour, inset by the given left and right margins.
     */
    public static Drawable makeDividerHorizontal(int height, int marginLeft, int marginRight, int color) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(color);
        line.setSize(0, height);
        return new InsetDrawable(line, marginLeft, 0, marginRight, 0);
    }
}
