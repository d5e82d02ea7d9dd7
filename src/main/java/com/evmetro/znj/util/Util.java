package com.evmetro.znj.util;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.evmetro.znj.App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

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

    /** The colour the given fraction of the way from one colour to the other. */
    public static int getAnimatedColor(int from, int to, float fraction) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, from, to);
    }

    /** The text of an asset file, empty when it can't be read. */
    public static String getHtmlFromFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            return "";
        }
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
