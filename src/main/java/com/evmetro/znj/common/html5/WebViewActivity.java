/*
 * Reads a URL and a title from the launching intent and shows them in a title bar and a web view
 * from activity_web_view. onCreate reads mTitle and mUrl and finds views only after
 * super.onCreate, so it depends on parserIntent and setContentView having run by then.
 */
package com.evmetro.znj.common.html5;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/**
 * The app's web page screen: shows the page at "intent_key_url" under the title
 * "intent_key_title".
 */
public class WebViewActivity extends BaseActivity<Object> {

    private String mUrl;
    private String mTitle;

    @Override
    protected void parserIntent() {
        mUrl = getIntent().getStringExtra("intent_key_url");
        mTitle = getIntent().getStringExtra("intent_key_title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_web_title)).setText(mTitle);
        ((WebView) findViewById(R.id.web_view)).loadUrl(mUrl);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_web_view);
    }
}
