/*
 * Shows the tag page in a WebView at a fixed URL from Constants. doTagApplication sends the
 * signed-in user's tag application to the API and shows a toast once the reply comes back.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * The tag page, and the button that applies for the user's tag.
 */
public class TagApplicationActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.user_info_tag);
        // The page is loaded once at creation; nothing reloads it after the application is sent.
        mWebView.loadUrl(Constants.Url.TAG_PAGE);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_tag_application);
    }

    void doTagApplication() {
        // Uses the signed-in user's token, so a user must be logged in. The subscription joins
        // mCompositeDisposable. Only onNext shows the toast, so a failed call shows no toast of
        // its own here.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .applyTag(LoginManager.getUserInfo().getToken())
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        ToastUtil.showShortToast(getString(R.string.tag_applied));
                    }
                }));
    }
}
