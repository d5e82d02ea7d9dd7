package com.evmetro.znj.util;

import android.animation.ArgbEvaluator;
import android.content.Context;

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
}
