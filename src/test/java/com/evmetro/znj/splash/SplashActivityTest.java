/*
 * Robolectric tests of the launch flow: the privacy statement dialog on first start, the guide,
 * the three-second ad countdown, taps on the ad, the start-up service and app-scheme links, all
 * against the Backend started in setUp. SharedPreferenceManager's agreement and guide flags choose
 * the path, and agree() sets both to skip the dialog and guide. The class also holds the static
 * helpers waitFor, passSeconds and click that the other test classes import. Each of these drains
 * the main looper, so work posted to the main thread runs before assertions.
 */
package com.evmetro.znj.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.main.model.InitEventMessage;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.splash.service.LoadIntentService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Backend mBackend;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // The default EventBus lives for the whole process, so a sticky InitEventMessage left by
        // one test would break another test's check that none was posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times with a 10 ms sleep, about five seconds, draining the main looper
        // each round so results posted from background threads are handled.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition that turns true on the last round still
        // passes.
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Lets the main thread's clock run on; the margin covers the moment the countdown began. */
    public static void passSeconds(long seconds) {
        // For example, 3 seconds idles the looper through 3100 ms of scheduled tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
    }

    public static void click(View view) {
        view.performClick();
        // Idling after the click runs anything the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static SplashActivity launch(Intent intent) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent);
        // setup() carries the activity through create, start, resume and visible.
        return controller.setup().get();
    }

    private static Intent launcherIntent() {
        // A plain launcher start, with no data for the app-scheme path.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static void agree() {
        SharedPreferenceManager.instance().setAgreePrivacyStatement(true);
        SharedPreferenceManager.instance().setGuideShown(true);
    }

    @Test
    public void firstStartAgreesToTheStatementAndGoesThroughTheGuideToMain() throws Exception {
        SplashActivity splash = launch(launcherIntent());
        waitFor(() -> splash.findViewById(R.id.dialog_agree_btn) != null);
        TextView content = splash.findViewById(R.id.tv_dialog_content);
        // The dialog text comes from the backend's privacy statement.
        assertEquals(mBackend.privacyStatement.get("content"), content.getText().toString());

        click(splash, R.id.dialog_agree_btn);
        assertTrue(SharedPreferenceManager.instance().isAgreePrivacyStatement());
        // Agreeing posts a sticky InitEventMessage and shows a view with an OK button.
        assertNotNull(EventBus.getDefault().getStickyEvent(InitEventMessage.class));
        assertNotNull(splash.findViewById(R.id.bt_privacy_statement_ok));

        splash.onBackPressed();
        // Back is ignored while that view is shown.
        assertFalse(splash.isFinishing());

        click(splash, R.id.bt_privacy_statement_ok);
        waitFor(() -> splash.mCountDownView.getVisibility() == View.VISIBLE);
        assertNull(splash.findViewById(R.id.bt_privacy_statement_ok));
        // The countdown starts at 3 and drops by one each second.
        assertEquals("3 跳过", splash.mCountDownView.getText().toString());

        passSeconds(3);
        Intent guide = shadowOf(splash).getNextStartedActivity();
        // The guide flag is still unset, so the countdown leads to the guide instead of main.
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.bt_guide_start).performClick();
        // Starting from the guide sets its flag, so later launches skip it.
        assertTrue(SharedPreferenceManager.instance().isGuideShown());
        assertEquals(MainActivity.class.getName(),
                shadowOf(guideActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningKeepsConsentFalseAndAsksAgain() throws Exception {
        SplashActivity splash = launch(launcherIntent());
        waitFor(() -> splash.findViewById(R.id.dialog_notagree_btn) != null);

        click(splash, R.id.dialog_notagree_btn);
        // The checks follow a second of idled time, so anything the refusal schedules on a delay
        // has run.
        passSeconds(1);
        assertFalse(SharedPreferenceManager.instance().isAgreePrivacyStatement());
        assertNull(EventBus.getDefault().getStickyEvent(InitEventMessage.class));
        TextView title = splash.findViewById(R.id.tv_dialog_title);
        // The warm-tips title shows the dialog is asked again, and nothing is started.
        assertEquals(splash.getString(R.string.privacy_warm_tips_title), title.getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startWithConsentShowsTheAdAndCountsDownToMain() throws Exception {
        agree();
        SplashActivity splash = launch(launcherIntent());
        assertNull(splash.findViewById(R.id.dialog_agree_btn));
        waitFor(() -> splash.mCountDownView.getVisibility() == View.VISIBLE);
        assertEquals("3 跳过", splash.mCountDownView.getText().toString());

        passSeconds(2);
        // Two seconds on, the label reads 1 and the splash is still open.
        assertEquals("1 跳过", splash.mCountDownView.getText().toString());
        assertFalse(splash.isFinishing());

        passSeconds(1);
        // The third second ends the countdown on main and finishes the splash.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAnAdTheCountdownStillEndsOnMain() throws Exception {
        agree();
        mBackend.adverts.clear();
        SplashActivity splash = launch(launcherIntent());
        waitFor(() -> splash.mCountDownView.getVisibility() == View.VISIBLE);

        click(splash, R.id.iv_splash_ad);
        // With no ad the image tap opens nothing, yet the countdown still runs to main.
        assertNull(shadowOf(splash).getNextStartedActivity());
        passSeconds(3);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapOnTheAdOpensMainThenTheAdPage() throws Exception {
        agree();
        // Tapped in onCreate's wake, before the ad's answer is handed to the main thread.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).create();
        SplashActivity splash = controller.get();
        splash.mAdImage.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The rest of the lifecycle lets the ad answer arrive and the countdown begin.
        controller.start().resume().visible();

        waitFor(() -> splash.mCountDownView.getVisibility() == View.VISIBLE);
        click(splash, R.id.iv_splash_ad);
        // Started activities come back newest first: the ad page was opened after main.
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(mBackend.adverts.get("splash").get("linkUrl"), page.getStringExtra("intent_key_url"));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The countdown was cancelled: main is not opened a second time.
        passSeconds(3);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anAdLinkingToModuleZeroIsNotBoundForTaps() throws Exception {
        agree();
        // With linkType set to "1", the loaded ad ignores taps.
        mBackend.adverts.get("splash").put("linkType", "1");
        SplashActivity splash = launch(launcherIntent());
        waitFor(() -> splash.mCountDownView.getVisibility() == View.VISIBLE);

        click(splash, R.id.iv_splash_ad);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theStartedServiceLoadsTheStartUpSettings() throws Exception {
        agree();
        SplashActivity splash = launch(launcherIntent());
        Intent service = shadowOf(splash).getNextStartedService();
        assertEquals(LoadIntentService.class.getName(), service.getComponent().getClassName());

        // The service is created and started by hand, with no flags and start id 1, because
        // Robolectric only records the started intent.
        Robolectric.buildIntentService(LoadIntentService.class, service).create().startCommand(0, 1);
        waitFor(() -> SharedPreferenceManager.instance().getInitConfig() != null);
        // The stored configuration is the backend's JSON text.
        assertTrue(SharedPreferenceManager.instance().getInitConfig().contains("\"servicePhone\":\"025-96196\""));
    }

    @Test
    public void appSchemeLinkHandsTheAdItemToMainWhichOpensIt() throws Exception {
        agree();
        // The percent-encoded linkUrl and title in the query arrive decoded at the page: %3A%2F%2F
        // becomes ://.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("znjapp://open?linkType=2&linkModid=0&linkUrl=https%3A%2F%2Fm.evmetro.example%2Fnews%3Fid%3D7&title=%E6%96%B0%E9%97%BB"));
        SplashActivity splash = launch(link);
        waitFor(() -> splash.mCountDownView.getVisibility() == View.VISIBLE);
        // Tapping the countdown label skips the wait and opens main at once.
        click(splash, R.id.tv_count_down);

        Intent main = shadowOf(splash).getNextStartedActivity();
        // The link's parameters travel to main as JSON under KEY_AD_ITEM.
        assertTrue(main.getStringExtra("KEY_AD_ITEM").contains("\"linkType\":\"2\""));
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Main, built with that intent, opens the ad's page itself.
        Intent page = shadowOf(mainActivity).getNextStartedActivity();
        assertEquals("https://m.evmetro.example/news?id=7", page.getStringExtra("intent_key_url"));
        assertEquals("新闻", page.getStringExtra("intent_key_title"));
    }
}
