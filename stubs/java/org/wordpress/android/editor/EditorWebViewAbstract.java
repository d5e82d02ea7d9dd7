package org.wordpress.android.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the WordPress editor's WebView, which no registry serves: Android's own WebView,
 * running a script in its page through evaluateJavascript.
 */
public class EditorWebViewAbstract extends WebView {

    public EditorWebViewAbstract(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void execJavaScriptFromString(String javaScript) {
        evaluateJavascript(javaScript, null);
    }
}
