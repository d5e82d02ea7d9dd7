/*
 * Tests the login screen: password login, code login with a 60-second resend countdown, rejected
 * input, links to register and password retrieval, and pattern unlock. Setup starts a fresh
 * backend with one account. draw() turns node indexes 0 to 8 into one touch stroke on the 3x3
 * unlock view. lockedStart() logs in, stores a pattern, marks privacy and guide as done and runs
 * the splash to get the intent to the locked login screen.
 */
package com.evmetro.znj.login;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.passSeconds;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.HideReturnsTransformationMethod;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.register.RegisterActivity;
import com.evmetro.znj.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800000001";

    private Backend mBackend;
    private Map<String, Object> mAccount;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // The account map is kept so tests can read its uid and set its gesture pattern.
        mAccount = mBackend.addAccount(PHONE, "abc123");
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void draw(UnLockView view, int... nodes) {
        long time = SystemClock.uptimeMillis();
        float x = 0;
        float y = 0;
        for (int i = 0; i < nodes.length; i++) {
            // Node n sits in column n%3 and row n/3, and +0.5 aims at the cell centre: on a
            // 900-pixel-wide view node 5 gives x=(2+0.5)*900/3=750, y=(1+0.5)*height/3.
            x = (nodes[i] % 3 + 0.5f) * view.getWidth() / 3;
            y = (nodes[i] / 3 + 0.5f) * view.getHeight() / 3;
            // The first node is a down event and the rest are moves, so the nodes form one
            // continuous stroke sharing one timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event at the last point ends the stroke; idling the main looper runs any work the
        // view posted when the pattern completed.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInByPasswordReturnsToTheCaller() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_pwd_or_code, "abc123");
        // The eye toggle swaps in HideReturnsTransformationMethod, which shows the password as
        // plain text.
        click(login, R.id.iv_show_hide_pwd);
        assertTrue(((EditText) login.findViewById(R.id.et_login_pwd_or_code)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);

        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        // A successful login finishes with RESULT_OK for the caller and sets the uid to the
        // backend account's.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(mAccount.get("uid"), LoginManager.getUid());
    }

    @Test
    public void wrongPasswordOrPhoneIsToldAndSignsNobodyIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // "1380000" has seven digits, so the format check fails before any request and the toast
        // is read at once, with no waitFor.
        type(login, R.id.et_login_phone, "1380000");
        type(login, R.id.et_login_pwd_or_code, "abc123");
        click(login, R.id.bt_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_phone, PHONE);
        type(login, R.id.et_login_pwd_or_code, "wrong");
        click(login, R.id.bt_login);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // No-argument getUserInfo returns null here because nobody has signed in.
        assertNull(LoginManager.getUserInfo());
    }

    @Test
    public void logInByCodeWithTheCodeButtonDisabledWhileItCountsDown() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The toggle turns the second field into code entry and shows the obtain-code button.
        click(login, R.id.tv_toggle_login_mode);
        type(login, R.id.et_login_phone, PHONE);
        click(login, R.id.tv_obtain_verify_code);
        TextView obtain = login.findViewById(R.id.tv_obtain_verify_code);
        waitFor(() -> !obtain.isEnabled());
        assertEquals("重新获取(60)", obtain.getText().toString());

        // The backend keeps sent codes keyed by phone plus "|login", so the test types the code it
        // issued.
        type(login, R.id.et_login_pwd_or_code, mBackend.codes.get(PHONE + "|login"));
        click(login, R.id.bt_login);
        waitFor(login::isFinishing);
        assertEquals(PHONE, LoginManager.getUserInfo().getPhone());

        // At 59 seconds the button is still disabled; 2 more (61 in all) enable it, matching the
        // 60 in the label.
        passSeconds(59);
        assertFalse(obtain.isEnabled());
        passSeconds(2);
        assertTrue(obtain.isEnabled());
    }

    @Test
    public void theLoginScreenLeadsToRegisterAndRetrieve() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pwd);
        assertEquals(RetrievePasswordActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.toolbar_right);
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs the account in with an unlock pattern and opens the app as its splash does. */
    private LoginActivity lockedStart() {
        // Pattern 0125 is the top row then the right middle cell; the matching draw repeats it,
        // the wrong one draws 0,3,6.
        mAccount.put("gesturePassword", "0125");
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
        SharedPreferenceManager.instance().setAgreePrivacyStatement(true);
        SharedPreferenceManager.instance().setGuideShown(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // onCountDownClick skips the splash wait; for a signed-in account with a pattern it starts
        // LoginActivity.
        splash.onCountDownClick();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    @Test
    public void patternUnlockOpensMain() {
        LoginActivity login = lockedStart();
        // The phone shows with its middle four digits masked.
        assertEquals("138****0001", ((TextView) login.findViewById(R.id.unlock_login_phone)).getText().toString());
        draw(login.findViewById(R.id.unlock_login_pattern_view), 0, 1, 2, 5);
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPatternShowsTheTipsAndOpensNothing() {
        LoginActivity login = lockedStart();
        draw(login.findViewById(R.id.unlock_login_pattern_view), 0, 3, 6);
        assertEquals("手势密码错误，请重新绘制",
                ((TextView) login.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // Switching login way brings back the phone field.
        click(login, R.id.unlock_switch_login_way);
        assertTrue(login.findViewById(R.id.et_login_phone).isShown());
    }
}
