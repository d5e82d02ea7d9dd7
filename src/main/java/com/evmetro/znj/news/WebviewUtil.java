package com.evmetro.znj.news;

import android.content.Context;

/**
 * Web page helpers of the news screens; the news header builds one.
 */
public class WebviewUtil {

    public WebviewUtil(Context context) {
    }
}
