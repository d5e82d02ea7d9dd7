/*
 * Tests for the account-cancel screen: the agreement checkbox turns the submit button on and off,
 * and submit starts SecurityVerificationActivity for a result with the phone and the "usersCancel"
 * type. A code returned from that screen completes the removal. Setup signs an account in before
 * the activity is built, and the tests reach the activity's views through its fields.
 */
package com.evmetro.znj.mine.settings.unregister;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UnRegisterActivityTest {

    private static final String PHONE = "13900001111";

    private Backend mBackend;
    private UnRegisterActivity mActivity;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mBackend.addAccount(PHONE, "abc123");
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
        mActivity = Robolectric.buildActivity(UnRegisterActivity.class).setup().get();
    }

    @Test
    public void theVerifiedCodeRemovesTheAccountAndSignsOut() throws Exception {
        // The box must be checked first, because submit stays disabled until then; the submit
        // click then starts the verification screen for a result.
        click(mActivity.mCheckbox);
        click(mActivity.mSubmitButton);
        ShadowActivity.IntentForResult verify = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(SecurityVerificationActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertEquals(PHONE, verify.intent.getStringExtra("intent_key_phone"));
        assertEquals("usersCancel", verify.intent.getStringExtra("intent_key_type"));

        // The code sent as the verification screen asks for it, and handed back as it returns it.
        RetrofitManager.getInstance().getApiService().obtainVerifyCode(PHONE, "usersCancel").blockingFirst();
        // The Backend stores sent codes keyed by phone and type, joined with "|".
        String code = mBackend.codes.get(PHONE + "|usersCancel");
        // Stands in for the verification screen returning RESULT_OK with the code, which makes the
        // activity send the unregister request.
        shadowOf(mActivity).receiveResult(verify.intent, Activity.RESULT_OK, new Intent().putExtra("intent_key_string", code));

        // Once the activity finishes, three things are checked: the account is gone from the
        // Backend, the local user info is cleared, and MainActivity has been started.
        waitFor(mActivity::isFinishing);
        assertFalse(mBackend.accounts.containsKey(PHONE));
        assertNull(LoginManager.getUserInfo());
        assertEquals(MainActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitWaitsForTheAgreement() {
        assertFalse(mActivity.mSubmitButton.isEnabled());
        // The agreement link opens the web page screen at the agreement URL constant, whatever the
        // checkbox state.
        click(mActivity.mUnRegisterAgreement);
        Intent page = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constants.Url.UNREGISTER_AGREEMENT, page.getStringExtra("intent_key_url"));

        // Checking and unchecking the box turns submit on and then off again, so the button
        // follows the box both ways.
        click(mActivity.mCheckbox);
        assertTrue(mActivity.mSubmitButton.isEnabled());
        click(mActivity.mCheckbox);
        assertFalse(mActivity.mSubmitButton.isEnabled());
    }
}
