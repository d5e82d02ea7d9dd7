/*
 * Tests the fingerprint overlay on LoginActivity. setUp stores an account with a gesture password
 * and signs it in, and makes Robolectric's fingerprint manager report hardware and one enrolled
 * fingerprint. It then calls NavigationUtil.toMain from a plain activity and builds LoginActivity
 * from the intent that call started. The overlay is taken as the last child of the content view.
 * Tests open the fingerprint box, drive success or failure through the shadow manager, and run the
 * main looper so the callbacks reach the UI.
 */
package com.evmetro.znj.mine.settings.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.App;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.splash.SplashActivityTest;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class FingerprintValifyLayoutTest {

    private LoginActivity mLogin;
    private ViewGroup mFingerprint;
    private ShadowFingerprintManager mFingerprintManager;

    @Before
    public void setUp() {
        // The account also carries a gesture password, and the last test checks that the pattern
        // view shows once the user switches away from fingerprint.
        Backend.start().addAccount("13900002468", "abc123").put("gesturePassword", "0125");
        LoginManager.getUserInfo("13900002468", "abc123").blockingFirst();
        // Hardware and an enrolled fingerprint are set before LoginActivity is built, so the
        // screen sees fingerprint unlock as available when it starts.
        mFingerprintManager = Shadow.extract(App.getInstance().getSystemService(FingerprintManager.class));
        mFingerprintManager.setIsHardwareDetected(true);
        mFingerprintManager.setDefaultFingerprints(1);
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.toMain(splash, null);
        mLogin = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ViewGroup container = mLogin.findViewById(android.R.id.content);
        // The overlay is assumed to be the last view added to the content frame; the first test
        // confirms its type.
        mFingerprint = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
    }

    /**
     * Clicks a view found inside the overlay, not anywhere in the activity.
     */
    private void click(int id) {
        SplashActivityTest.click(mFingerprint.findViewById(id));
    }

    private int boxVisibility() {
        return mFingerprint.findViewById(R.id.fingerprint_valify_container).getVisibility();
    }

    @Test
    public void aRecognisedFingerprintOpensMain() {
        assertTrue(mFingerprint instanceof FingerprintValifyLayout);
        click(R.id.unlock_login_fingerprint);
        assertEquals(View.VISIBLE, boxVisibility());
        mFingerprintManager.authenticationSucceeds();
        // The authentication result is delivered through the main looper, so it is run before the
        // outcome is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(mLogin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(mLogin.isFinishing());
    }

    @Test
    public void aFailedFingerprintShowsTheTipsAndSignsNobodyIn() {
        click(R.id.unlock_login_fingerprint);
        mFingerprintManager.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("指纹验证失败，请重试", ((TextView) mFingerprint.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        assertNull(shadowOf(mLogin).getNextStartedActivity());
        // A failed match only shows the retry tip: no activity is started and the login screen
        // stays open.
        assertFalse(mLogin.isFinishing());
    }

    @Test
    public void cancelHidesTheBoxAndSwitchingLeavesThePattern() {
        click(R.id.unlock_login_fingerprint);
        click(R.id.finger_print_cancel);
        assertEquals(View.GONE, boxVisibility());
        click(R.id.unlock_login_fingerprint);
        // Tapping the box's own container hides it just as the cancel button does.
        click(R.id.fingerprint_valify_container);
        assertEquals(View.GONE, boxVisibility());

        // Switching the login method hides the whole overlay and shows the pattern view beneath
        // it.
        click(R.id.unlock_switch_login_way);
        assertEquals(View.GONE, mFingerprint.getVisibility());
        assertTrue(mLogin.findViewById(R.id.unlock_login_pattern_view).isShown());
    }
}
