/*
 * Driven by a web chrome client's show and hide callbacks: show lays the page's view over the
 * window decor and hides the web view, and hide reverses this and then tells the page. mCustomView
 * is the one view being shown at a time.
 */
package com.evmetro.znj.common.html5.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows a page's full-screen video over the activity's window, the web view hidden, until the page
 * hides it.
 */
public class VideoImpl {

    private final Activity mActivity;
    private final WebView mWebView;
    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCallback;

    public VideoImpl(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // A second show while one is already up is refused by telling its callback the view is
        // hidden; the view already shown stays.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCallback = callback;
        decor().addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView.setVisibility(View.GONE);
    }

    public void onHideCustomView() {
        if (mCustomView == null) {
            return;
        }
        decor().removeView(mCustomView);
        mCustomView = null;
        mWebView.setVisibility(View.VISIBLE);
        // The page is told only once the web view is visible again.
        mCallback.onCustomViewHidden();
    }

    private FrameLayout decor() {
        return (FrameLayout) mActivity.getWindow().getDecorView();
    }
}
