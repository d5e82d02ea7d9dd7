package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 browser kernel's WebViewClient: the page callbacks that X5's WebView stand-in
 * forwards from Android's.
 */
public class WebViewClient {

    /** Returns true when the app handles the link itself; by default the WebView loads it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
