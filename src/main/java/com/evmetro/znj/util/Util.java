package com.evmetro.znj.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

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

    public static int resolveColor(int resId) {
        return App.getInstance().getResources().getColor(resId);
    }

    /**
     * The text with the first occurrence of part at or after from in the given colour, and bold
     * when asked; the text as it is when part isn't there.
     */
    public static SpannableStringBuilder setColorSpannable(String text, String part, int from, int color, boolean bold) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(part, from);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
