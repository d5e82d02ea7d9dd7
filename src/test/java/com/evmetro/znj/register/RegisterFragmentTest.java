/*
 * Robolectric tests of the registration form in RegisterActivity, run against the Backend started
 * in setUp, whose codes, accounts and invitations maps the tests seed and inspect. Verification
 * codes are keyed by the phone plus "|register". The tests cover a full sign-up including the
 * resend countdown, refusal without the agreement box, a wrong code, and the inviter shown for an
 * invited phone.
 */
package com.evmetro.znj.register;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.passSeconds;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    private static final String PHONE = "13800000001";

    /**
     * Kept so tests can seed and read the backend's maps directly.
     */
    private Backend mBackend;
    private RegisterActivity mActivity;

    @Before
    public void setUp() {
        mBackend = Backend.start();
    }

    private RegisterFragment open() {
        mActivity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The form is the fragment hosted in register_container.
        return (RegisterFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.register_container);
    }

    private static void fill(RegisterFragment fragment, String code) {
        fragment.mRegisterPhone.setText(PHONE);
        fragment.mVerifyCode.setText(code);
        fragment.mPassword.setText("abc123");
    }

    @Test
    public void registerSignsTheNewUserInAndOpensMain() throws Exception {
        RegisterFragment fragment = open();
        fragment.mRegisterPhone.setText(PHONE);
        click(fragment.mObatinVerifyCode);
        waitFor(() -> !fragment.mObatinVerifyCode.isEnabled());
        // The button is disabled and counts down from 60 seconds.
        assertEquals("重新获取(60)", fragment.mObatinVerifyCode.getText().toString());
        // Each tick is posted a second after the last one ran, so the minute ends a little late.
        passSeconds(61);
        assertTrue(fragment.mObatinVerifyCode.isEnabled());

        // The code is whatever the backend recorded for the request made above, so that request
        // must come first.
        fill(fragment, mBackend.codes.get(PHONE + "|register"));
        click(fragment.mCheckbox);
        click(fragment.mRegisterButton);
        // Registration completes asynchronously; the activity finishing marks its end.
        waitFor(mActivity::isFinishing);
        assertTrue(mBackend.accounts.containsKey(PHONE));
        // Success also signs the new user in and opens MainActivity.
        assertEquals(PHONE, LoginManager.getUserInfo().getPhone());
        assertEquals(MainActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerWithoutTheAgreementIsRefused() {
        mBackend.codes.put(PHONE + "|register", "123456");
        RegisterFragment fragment = open();
        fill(fragment, "123456");
        // The refusal is immediate: no waiting, no dialog shown and no account created.
        click(fragment.mRegisterButton);
        assertEquals(mActivity.getString(R.string.register_agree_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertFalse(mBackend.accounts.containsKey(PHONE));
    }

    @Test
    public void aWrongCodeIsToldAndCreatesNoAccount() throws Exception {
        mBackend.codes.put(PHONE + "|register", "123456");
        RegisterFragment fragment = open();
        fill(fragment, "654321");
        click(fragment.mCheckbox);
        click(fragment.mRegisterButton);
        // The wrong-code toast arrives asynchronously, so the test polls for it.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mBackend.accounts.containsKey(PHONE));
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void theInviterOfAnInvitedPhoneIsShown() throws Exception {
        // The inviter must exist as an account, and the invitation maps the new phone to it.
        mBackend.addAccount("13900000002", "abc123");
        mBackend.invitations.put(PHONE, "13900000002");
        RegisterFragment fragment = open();
        fragment.mRegisterPhone.setText(PHONE);
        // Typing the phone alone triggers the lookup; the referrer field fills in and is locked.
        waitFor(() -> "13900000002".equals(fragment.mReferrerPhone.getText().toString()));
        assertFalse(fragment.mReferrerPhone.isEnabled());
    }
}
