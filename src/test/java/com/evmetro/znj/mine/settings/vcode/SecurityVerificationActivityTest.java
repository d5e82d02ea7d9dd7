/*
 * Tests for the verification-code screen, started with a phone, the code type "login", and in
 * intent_key_string the class name of the activity to open after a correct code. obtainCode taps
 * the get-code button and waits for the button to disable, which marks that the send went through,
 * then reads the code from the Backend. submit enters a code, runs the main looper and taps the
 * confirm button. The tests cover the success path, a wrong code, the 60-second resend countdown
 * and the four-character minimum.
 */
package com.evmetro.znj.mine.settings.vcode;

import static com.evmetro.znj.splash.SplashActivityTest.passSeconds;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SecurityVerificationActivityTest {

    private static final String PHONE = "13812345678";

    private Backend mBackend;
    private SecurityVerificationActivity mActivity;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // On success the test expects this named class to be started, with the entered code
        // carried under the same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityVerificationActivity.class)
                .putExtra("intent_key_phone", PHONE)
                .putExtra("intent_key_type", "login")
                .putExtra("intent_key_string", MainActivity.class.getName());
        mActivity = Robolectric.buildActivity(SecurityVerificationActivity.class, intent).setup().get();
    }

    /** Taps get code and waits until the countdown shows that the code was sent. */
    private String obtainCode() throws InterruptedException {
        mActivity.mGetCodeButton.performClick();
        // The button turning disabled marks the start of the countdown, which the screen begins
        // only once a code is sent.
        waitFor(() -> !mActivity.mGetCodeButton.isEnabled());
        return mBackend.codes.get(PHONE + "|login");
    }

    private void submit(String code) {
        mActivity.mCodeEditText.setText(code);
        // Runs anything queued on the main looper by setText before the click, so the button state
        // matches the new text.
        shadowOf(Looper.getMainLooper()).idle();
        mActivity.mSecurityButton.performClick();
    }

    @Test
    public void theSentCodeOpensTheTargetWithTheCode() throws Exception {
        // The screen shows the phone masked, keeping the first three and last four digits.
        assertEquals("138****5678", mActivity.mPhoneTextView.getText().toString());
        String code = obtainCode();

        submit(code);
        waitFor(mActivity::isFinishing);
        Intent target = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(code, target.getStringExtra("intent_key_string"));
    }

    @Test
    public void aWrongCodeIsToldAndOpensNothing() throws Exception {
        String code = obtainCode();

        // Picks a code that always differs from the sent one: if the sent code is "123456" it
        // submits "654321", and otherwise "123456".
        submit(code.equals("123456") ? "654321" : "123456");
        // The error toast appears only after the asynchronous check, so the test waits for it
        // before checking that nothing was started.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void getCodeIsDisabledWhileItsCountdownRuns() throws Exception {
        obtainCode();
        // The countdown label starts at 60 right after sending.
        assertEquals("重新获取(60)", mActivity.mGetCodeButton.getText().toString());

        // At 59 seconds the countdown is still running, so the button stays disabled.
        passSeconds(59);
        assertFalse(mActivity.mGetCodeButton.isEnabled());
        // Each tick is posted a second after the last one ran, and Robolectric's frames let it run
        // up to 15 ms late: the countdown ends a little after 60 s.
        passSeconds(2);
        assertTrue(mActivity.mGetCodeButton.isEnabled());
        assertEquals("获取验证码", mActivity.mGetCodeButton.getText().toString());
    }

    @Test
    public void submitNeedsFourCharacters() {
        // The confirm button enables at four characters: three leaves it disabled and four enables
        // it.
        assertFalse(mActivity.mSecurityButton.isEnabled());
        mActivity.mCodeEditText.setText("123");
        assertFalse(mActivity.mSecurityButton.isEnabled());
        mActivity.mCodeEditText.setText("1234");
        assertTrue(mActivity.mSecurityButton.isEnabled());
    }
}
