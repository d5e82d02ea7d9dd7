package com.evmetro.znj.util;

import android.widget.Toast;

import com.evmetro.znj.App;

/**
 * Short toasts from anywhere in the app.
 */
public class ToastUtil {

    public static void showShortToast(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
