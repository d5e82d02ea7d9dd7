/*
 * Tests daily sign-in: a home screen showing balance and reward, and an ad screen reached from its
 * sign button where a 3-second countdown must end before signing is offered. Setup registers and
 * logs in a fresh account and waits for the home balance 0.00. sign() chains opening the ad
 * screen, running out the countdown, clicking sign and waiting for the done layout. Tests then
 * check the reward text, the balance after resume, refusal of a second sign, and the intents the
 * home and ad handlers start.
 */
package com.evmetro.znj.locallife.sign;

import static com.evmetro.znj.splash.SplashActivityTest.passSeconds;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.balance.BalanceActivity;
import com.evmetro.znj.splash.SplashActivityTest;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignHomeActivityTest {

    private Backend mBackend;
    private Object mUid;
    /**
     * The controller is kept, not just the activity, so a test can pause and resume the home
     * screen to make it reload.
     */
    private ActivityController<SignHomeActivity> mHome;

    @Before
    public void setUp() throws Exception {
        mBackend = Backend.start();
        mUid = mBackend.addAccount("13900006666", "abc123").get("uid");
        LoginManager.getUserInfo("13900006666", "abc123").blockingFirst();
        mHome = Robolectric.buildActivity(SignHomeActivity.class).setup();
        waitFor(() -> "0.00".contentEquals(mHome.get().userBalance.getText()));
    }

    /**
     * Clicks, then pops the next started intent, so each call consumes one intent.
     */
    private static Intent click(Activity activity, int id) {
        SplashActivityTest.click(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    private SignAdActivity adScreen() {
        // Builds the ad screen from the intent the home sign button started.
        return Robolectric.buildActivity(SignAdActivity.class, click(mHome.get(), R.id.sign_reward_sign_button)).setup().get();
    }

    /** Opens the ad screen, lets its countdown end and signs. */
    private SignAdActivity sign() throws Exception {
        SignAdActivity ad = adScreen();
        waitFor(() -> "3 秒后可签到".contentEquals(ad.sign_ad_countdown_tv.getText()));
        // passSeconds advances time so the countdown ends without real waiting; the sign layout
        // must then be visible.
        passSeconds(3);
        assertEquals(View.VISIBLE, ad.signAdSignLayout.getVisibility());
        ad.signAdSignBtn.performClick();
        waitFor(() -> ad.signHasDoneLl.getVisibility() == View.VISIBLE);
        return ad;
    }

    @Test
    public void signingAfterTheCountdownShowsTheRewardAndHomeTheGrownBalance() throws Exception {
        SignAdActivity ad = sign();
        assertEquals("今日已签到，获得奖励 0.50 元", ad.tv_sign_ad_done.getText().toString());
        assertEquals(View.GONE, ad.signAdSignLayout.getVisibility());

        // Pausing and resuming makes the home fetch again; the 0.50 reward shows both as balance
        // and as total reward.
        mHome.pause().resume();
        waitFor(() -> "0.50".contentEquals(mHome.get().userBalance.getText()));
        assertEquals("0.50", mHome.get().totalReward.getText().toString());
    }

    @Test
    public void aSecondSignThatDayIsRefusedAndTheAdScreenShowsItDone() throws Exception {
        SignAdActivity ad = sign();
        // The same ad screen is still open, so its button can be pressed again; the backend
        // refuses and the balance stays 0.5.
        ad.signAdSignBtn.performClick();
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.5, mBackend.balances.get(mUid), 0);

        // A newly opened ad screen shows the done layout and hides the countdown, because today's
        // sign is already recorded.
        SignAdActivity again = adScreen();
        waitFor(() -> again.signHasDoneLl.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.signAdCountDown.getVisibility());
    }

    @Test
    public void theHomeHandlersOpenTheBalanceTheRulesAndTheHistory() {
        assertEquals(BalanceActivity.class.getName(), click(mHome.get(), R.id.sign_tobalance_tv).getComponent().getClassName());
        assertEquals(Constants.Url.SIGN_REWARD_RULE, click(mHome.get(), R.id.sign_reward_ll).getStringExtra("intent_key_url"));
        Intent history = click(mHome.get(), R.id.sign_history_btn);
        assertEquals(WebViewActivity.class.getName(), history.getComponent().getClassName());
        // The history URL is host, path and the current login token, so it changes with each
        // login.
        assertEquals(Constants.HOST + "api/sign/history?token=" + LoginManager.getToken(), history.getStringExtra("intent_key_url"));
    }

    @Test
    public void theAdHandlersOpenTheAdsInTurnAndTheProtocol() throws Exception {
        SignAdActivity ad = adScreen();
        waitFor(() -> ad.signAdCountDown.getVisibility() == View.VISIBLE);
        String[] links = {"https://www.evmetro.example/activity/metro.html", "https://www.evmetro.example/activity/food.html"};
        // Three passes over two links check that next cycles and wraps: i=0 gives the metro link,
        // i=1 food, i=2 metro again.
        for (int i = 0; i < 3; i++) {
            assertEquals(links[i % 2], click(ad, R.id.tv_sign_ad_to_detail).getStringExtra("intent_key_url"));
            SplashActivityTest.click(ad.signNextTv);
        }
        assertEquals(Constants.Url.SIGN_PROTOCOL, click(ad, R.id.sign_in_protocol_textview).getStringExtra("intent_key_url"));
        // The back button finishes the ad screen.
        ad.backIv.performClick();
        assertTrue(ad.isFinishing());
    }
}
