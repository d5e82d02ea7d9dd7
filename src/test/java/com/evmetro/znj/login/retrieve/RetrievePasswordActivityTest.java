/*
 * Tests password recovery: requesting a code, checking it, and setting a new password on the reset
 * screen the check opens. Setup starts a backend with one account whose password is old123. The
 * success test reads the issued code from the backend's codes map keyed phone plus "|findPwd"; the
 * failure test stores a known code there and types a different one.
 */
package com.evmetro.znj.login.retrieve;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {

    private static final String PHONE = "13800000003";

    private Backend mBackend;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mBackend.addAccount(PHONE, "old123");
    }

    private static RetrievePasswordActivity open() {
        return Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    }

    @Test
    public void aCheckedCodeLetsANewPasswordBeSet() throws Exception {
        RetrievePasswordActivity activity = open();
        activity.mPhoneEditText.setText(PHONE);
        // Requesting makes the backend store a code and starts the button's countdown; the label
        // change shows the request returned.
        click(activity.mObtainVerifyCode);
        waitFor(() -> "重新获取(60)".equals(activity.mObtainVerifyCode.getText().toString()));

        activity.mVerifyCodeEditText.setText(mBackend.codes.get(PHONE + "|findPwd"));
        click(activity.mNextButton);
        // The retrieve screen finishes itself once the code is accepted; only then is the reset
        // intent read.
        waitFor(activity::isFinishing);
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());

        // Built from that intent, so it gets whatever the retrieve screen passed on.
        ResetPasswordActivity resetActivity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        ((EditText) resetActivity.findViewById(R.id.reset_password)).setText("new456");
        click(resetActivity.findViewById(R.id.reset_confirm));
        waitFor(resetActivity::isFinishing);
        // The backend account now holds the new password in place of old123.
        assertEquals("new456", mBackend.accounts.get(PHONE).get("password"));
    }

    @Test
    public void aWrongCodeDoesNotOpenTheResetScreen() throws Exception {
        // The code is stored directly without a request, so the mismatch with 654321 is the only
        // reason for refusal.
        mBackend.codes.put(PHONE + "|findPwd", "123456");
        RetrievePasswordActivity activity = open();
        activity.mPhoneEditText.setText(PHONE);
        activity.mVerifyCodeEditText.setText("654321");
        click(activity.mNextButton);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
