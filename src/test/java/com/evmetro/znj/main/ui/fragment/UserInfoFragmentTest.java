/*
 * Tests the 我的 tab of the main screen, signed out and signed in. mine() builds the main activity,
 * switches to the tab and returns its content view. click() clicks a view inside it and returns
 * the next intent the main activity started, since the fragment starts screens through its host.
 * Tests check which of the login prompt and user box is visible, the nickname, and for each entry
 * its target class or web URL.
 */
package com.evmetro.znj.main.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.balance.BalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.UserMainPageActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.splash.SplashActivityTest;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    private static final String PHONE = "13900002222";

    private Backend mBackend;
    /**
     * Set by mine(); click() reads started intents from it, so mine() must run first.
     */
    private MainActivity mMain;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // The account is only created here; only the signed-in test logs it in.
        mBackend.addAccount(PHONE, "abc123");
    }

    /** Opens the main screen on its 我的 tab. */
    private View mine() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        SplashActivityTest.click(mMain, R.id.main_tab_mine);
        return mMain.findViewById(R.id.main_mine_content);
    }

    private Intent click(View mine, int id) {
        SplashActivityTest.click(mine.findViewById(id));
        return shadowOf(mMain).getNextStartedActivity();
    }

    @Test
    public void signedOutShowsTheLoginPromptWhichOpensLogin() {
        View mine = mine();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.user_info_has_not_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.user_info_has_login_box).getVisibility());
        assertEquals(LoginActivity.class.getName(), click(mine, R.id.user_info_has_not_login).getComponent().getClassName());
    }

    @Test
    public void signedInShowsTheNicknameAndOpensTheUsersScreens() {
        // Logging in before the main screen is built makes the tab render signed in.
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
        View mine = mine();
        assertEquals(View.GONE, mine.findViewById(R.id.user_info_has_not_login).getVisibility());
        // The default nickname 用户2222 ends with the last four digits of PHONE.
        assertEquals("用户2222", ((TextView) mine.findViewById(R.id.user_info_nickname)).getText().toString());

        // ids and screens are parallel arrays: ids[i] must open screens[i], so both keep the same
        // length and order.
        int[] ids = {R.id.user_info_bill, R.id.user_info_top_settings, R.id.user_info_collection, R.id.user_info_coupon,
                R.id.user_info_red_packets, R.id.user_info_tag, R.id.user_info_invite,
                R.id.user_info_avatar};
        Class<?>[] screens = {BalanceActivity.class, SettingsActivity.class, CollectActivity.class, CouponsActivity.class,
                RedEnvelopeActivity.class, TagApplicationActivity.class, InviteDetailActivity.class,
                UserMainPageActivity.class};
        // Each click consumes its own intent, so a later check never sees an earlier screen.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(mine, ids[i]).getComponent().getClassName());
        }
    }

    @Test
    public void pagesOpenTheirUrlsAndShareSendsTheAppLink() {
        // This test runs signed out, yet the pages and share still open.
        View mine = mine();
        int[] ids = {R.id.user_info_about_us, R.id.user_info_medal, R.id.user_info_catfood};
        String[] urls = {Constants.Url.ABOUT_US, Constants.Url.MY_MEDAL, Constants.Url.CAT_FOODS};
        for (int i = 0; i < ids.length; i++) {
            Intent page = click(mine, ids[i]);
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("intent_key_url"));
        }

        // Share wraps an ACTION_SEND in a chooser; the inner intent is its EXTRA_INTENT and its
        // text ends with the share link.
        Intent chooser = click(mine, R.id.user_info_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).endsWith(Constants.Url.APP_SHARE));
    }
}
