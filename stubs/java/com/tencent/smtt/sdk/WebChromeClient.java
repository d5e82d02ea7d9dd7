package com.tencent.smtt.sdk;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * Stand-in for the X5 browser kernel's WebChromeClient: a page's full-screen view shown and hidden,
 * forwarded from Android's WebChromeClient by X5's WebView stand-in.
 */
public class WebChromeClient {

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
