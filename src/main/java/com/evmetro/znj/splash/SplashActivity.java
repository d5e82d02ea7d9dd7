/*
 * Runs the launch screen. On create it either asks the presenter for the privacy text, when no
 * consent is stored, or starts loading launch data, and in both cases it starts a background
 * loading service. The presenter then drives the screen through showAdImage, countdown,
 * bindAdListener, toApplicationGuid and launchMainOrPatternActivity. Consent passes through a
 * dialog, an optional second confirmation, and a statement fragment whose OK button pops the
 * fragment and then calls getData. Leaving for the guide or main screen cancels the countdown
 * before the activity finishes.
 */
package com.evmetro.znj.splash;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.BarUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.main.model.InitEventMessage;
import com.evmetro.znj.splash.privacy.PrivacyStatementFragment;
import com.evmetro.znj.splash.service.LoadIntentService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.SplitUtil;
import com.google.gson.Gson;
import com.njgdmm.lib.jpush.JPushNotificationHelper;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View, View.OnClickListener{

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Created in onCreate and used for every presenter call here; the empty setPresenter never
     * replaces it.
     */
    private SplashPresenter mSplashPresenter;
    Intent mServiceIntent;
    private AdInfo adInfo;

    @BindView(R.id.iv_splash_ad)
    SimpleDraweeView mAdImage;

    @BindView(R.id.tv_count_down)
    TextView mCountDownView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setFullScreenWindowLayoutInDisplayCutout(this);
        mSplashPresenter = new SplashPresenter(this);
        //获取协议
        if (!SharedPreferenceManager.instance().isAgreePrivacyStatement()) {
            mSplashPresenter.getPrivacyInfo();
        }else {//阅读完协议后启动
            mSplashPresenter.getData();
        }

        // The service intent is created once; if starting the service throws, the error is printed
        // and the splash carries on.
        if (mServiceIntent == null)
            mServiceIntent = new Intent(this, LoadIntentService.class);
        try {
            startService(mServiceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and the presenter's subscriptions as the screen is destroyed.
        mSplashPresenter.cancelCountDown();
        mSplashPresenter.unSubscribe();
        super.onDestroy();
    }

    @Override
    public void showAdImage(String image) {
        mAdImage.setImageURI(image);
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {

    }

    @Override
    public void countdown(long timer) {
        if (mCountDownView.getVisibility() != View.VISIBLE) {
            mCountDownView.setVisibility(View.VISIBLE);
        }
        // The value is clamped to at least 1, so a timer of 0 or a negative value displays as 1.
        final long time = Math.max(1, timer);
        SpannableString span = new SpannableString(getString(R.string.splash_count_down_timer, time));
        // Only the first character of the formatted text is made bold.
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCountDownView.setText(span);
    }

    @OnClick(R.id.iv_splash_ad)
    void adClickListener() {
        // Taps do nothing until bindAdListener has stored an ad.
        if (adInfo == null) {
            return;
        }
        mSplashPresenter.cancelCountDown();
        // The main screen is launched and the splash finished first, then the ad target is opened.
        launchMainOrPatternActivity();
        NavigationUtil.toCommonAd(this, adInfo);
    }

    @Override
    public void bindAdListener(AdInfo adInfo) {
        if (null == adInfo) {
            return;
        }

        //链接类型为1且模块id为0的广告不绑定点击
        if (!("1".equals(adInfo.getLinkType()) && adInfo.getLinkModid() == 0)) {
            this.adInfo = adInfo;
        }

    }

    @Override
    public void toApplicationGuid() {
        startActivity(new Intent(SplashActivity.this, GuideActivity.class));
        mSplashPresenter.cancelCountDown();
        finish();
    }

    @Override
    public void launchMainOrPatternActivity() {

        // When launched by a link whose scheme matches APP_SCHEME, the encoded query is parsed
        // into an ad item and added as JSON under KEY_AD_ITEM. Otherwise the intent goes to the
        // push helper, and the extras of the intent it returns are handed to the main screen.
        Uri uri = getIntent().getData();
        Intent data = getIntent();
        if (uri != null && uri.getScheme() != null && Constants.APP_SCHEME.contains(uri.getScheme())) {
            BaseAdBean adBean = SplitUtil.AdItemBysplit(uri.getEncodedQuery());
            if (adBean != null) {
                data.putExtra("KEY_AD_ITEM", new Gson().toJson(adBean));
            }
        }else {
            data = JPushNotificationHelper.parserIntent(getApplicationContext(), getIntent());
        }

        NavigationUtil.toMain(this, data.getExtras());

        mSplashPresenter.cancelCountDown();
        finish();
    }

    @OnClick(R.id.tv_count_down)
    public void onCountDownClick() {
        // Tapping the countdown skips the rest of the wait.
        launchMainOrPatternActivity();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void showPrivacyStatement(String json) {
        // Agreeing dismisses the dialog, shows the statement fragment, stores consent and posts a
        // sticky InitEventMessage so that subscribers registering later still receive it.
        // Disagreeing only stores false.
        DialogUtil.showPrivacyStatementDialog(mContext, json, (dialogPlus, v) -> {
            switch (v.getId()) {
                case R.id.dialog_agree_btn:
                    dialogPlus.dismiss();
                    attachPrivacyStatementFragment();
                    SharedPreferenceManager.instance().setAgreePrivacyStatement(true);
                    EventBus.getDefault().postSticky(new InitEventMessage());
                    break;
                case R.id.dialog_notagree_btn:
                    dialogPlus.dismiss();
                    SharedPreferenceManager.instance().setAgreePrivacyStatement(false);
                    break;
            }
        }, dialogPlus -> {
            if (!SharedPreferenceManager.instance().isAgreePrivacyStatement()) {//不同意加一个二次确定操作
                DialogUtil.showPrivacyWarmTipsDialog(SplashActivity.this, (warmTipsDialog, v) -> {
                    switch (v.getId()) {
                        case R.id.dialog_agree_btn:
                            warmTipsDialog.dismiss();
                            attachPrivacyStatementFragment();
                            SharedPreferenceManager.instance().setAgreePrivacyStatement(true);
                            EventBus.getDefault().postSticky(new InitEventMessage());
                            break;
                        case R.id.dialog_notagree_btn:
                            SharedPreferenceManager.instance().setAgreePrivacyStatement(false);
                            // Refusing in the second dialog kills the app's own process.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            break;
                    }
                });
            }
        });
    }

    /**
     * 隐私声明协议页面
     */
    public void attachPrivacyStatementFragment() {
        // commitAllowingStateLoss lets the fragment attach even after state has been saved, and
        // the back stack entry is what onClick later pops and onBackPressed checks.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rl_splash_root, PrivacyStatementFragment.newInstance(), "PrivacyStatementFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * 隐私声明协议页面的‘我知道了’按钮被点击
     * @param view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_privacy_statement_ok) {
            getSupportFragmentManager().popBackStack();//返回闪屏页面
            // getData runs only after the pop, which starts the normal ad and countdown flow.
            mSplashPresenter.getData();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only when no fragment entry is on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            //如果fragment back stack栈不为空，则不响应退出操作
        } else {
            super.onBackPressed();
        }
    }
}
