/*
 * Shows the signed-in user's balance and total reward, and opens the other sign screens. These are
 * the ad sign page, the balance, and the reward rules and history pages, the last two as web
 * views. The summary is fetched in onResume rather than onCreate, so coming back from signing on
 * the ad page refreshes both numbers.
 */
package com.evmetro.znj.locallife.sign;

import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

/**
 * The sign-in home: the user's balance and total reward of signing, with the ways to sign, to the
 * balance, the reward rules and the sign history.
 */
public class SignHomeActivity extends BaseActivity<Object> {

    ChartView signChart;
    StickScrollView signhomeScrollview;
    SignTitleLayout signTitleLayout;
    TextView weatherDes;
    SimpleDraweeView userImg;
    TextView userName;
    SimpleDraweeView weatherIcon;
    TextView weatherTemp;
    Button signButton;
    TextView userBalance;
    TextView yesterdayRewardRate;
    TextView yesterdayRewardBalance;
    TextView totalReward;
    CommonAdView adView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_home);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getSignSummary(LoginManager.getToken())
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<JsonObject>(this) {
                    @Override
                    public void onNext(JsonObject summary) {
                        // Both numbers are printed with two decimals, so 12.5 becomes "12.50".
                        // String.format uses the default locale, so the decimal mark follows the
                        // device's language.
                        userBalance.setText(String.format("%.2f", summary.get("balance").getAsDouble()));
                        totalReward.setText(String.format("%.2f", summary.get("totalReward").getAsDouble()));
                    }
                }));
    }

    void toSignAdActivity() {
        NavigationUtil.toSignAd(this);
    }

    void toBalance() {
        NavigationUtil.toBalance(this);
    }

    void toSignReward() {
        NavigationUtil.toWebView(this, Constants.Url.SIGN_REWARD_RULE, getString(R.string.sign_reward_rule));
    }

    void signHistoryClick() {
        // Unlike the reward rule link, this one is built here from Constants.HOST and the history
        // path, with the user's token added as the "token" query parameter.
        NavigationUtil.toWebView(this, Constants.HOST + Constants.Url.SIGN_HISTORY + "?token=" + LoginManager.getToken(),
                getString(R.string.sign_history));
    }
}
