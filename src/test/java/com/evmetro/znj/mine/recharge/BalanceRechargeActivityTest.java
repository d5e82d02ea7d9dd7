/*
 * Checks the recharge screen opened from the balance screen's recharge entry. The tests cover a
 * picked amount and payment way that produce an unpaid recharge record, and a typed amount that
 * overrides and deselects the picked one, accepting at most two decimals. They also cover a
 * cleared amount that shows ¥0.00 and blocks submitting, and a tap on the panel that hides the
 * keyboard.
 */
package com.evmetro.znj.mine.recharge;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.balance.BalanceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeActivityTest {

    /**
     * One phone number is shared by account creation and login, so the logged-in user owns the
     * recharge records.
     */
    private static final String PHONE = "13900003333";

    private Backend mBackend;
    private BalanceRechargeActivity mActivity;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mBackend.addAccount(PHONE, "abc123");
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        balance.findViewById(R.id.balance_recharge).performClick();
        // Built from the intent the balance screen started, so it receives whatever extras that
        // screen passes.
        mActivity = Robolectric.buildActivity(BalanceRechargeActivity.class, shadowOf(balance).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void theAmountPickedIsOrderedByTheWayChosenAndLeftUnpaid() throws Exception {
        // The second preset amount is expected to be 50, shown as ¥50.00.
        click(mActivity.mAmountOptionsLayout.getChildAt(1));
        assertEquals("¥50.00", mActivity.mRechargeAmount.getText().toString());
        // The second payment way is expected to be stored as payCategory "2".
        click(mActivity.mPaymentsLayout.getChildAt(1));

        click(mActivity.mSubmitButton);
        // Nothing completes the payment, so the screen reports it unpaid while the backend still
        // keeps the recharge record.
        waitFor(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> recharge = mBackend.recharges.get(0);
        // The amount is stored as a Double, compared exactly with a delta of 0.
        assertEquals(50.0, (Double) recharge.get("amount"), 0);
        assertEquals("2", recharge.get("payCategory"));
    }

    @Test
    public void aTypedAmountReplacesThePickedOne() {
        click(mActivity.mAmountOptionsLayout.getChildAt(0));
        // Typing replaces the picked amount, so option 0 is deselected and the label shows ¥12.50.
        mActivity.mMoneyEditText.setText("12.5");
        assertEquals("¥12.50", mActivity.mRechargeAmount.getText().toString());
        assertFalse(mActivity.mAmountOptionsLayout.getChildAt(0).isSelected());
        // Appending "55" to "12.5" would give three decimals, so the input is rejected and the
        // field keeps "12.5".
        mActivity.mMoneyEditText.append("55");
        assertEquals("12.5", mActivity.mMoneyEditText.getText().toString());
    }

    @Test
    public void aClearedAmountIsToldAsNoneAndOrdersNothing() {
        mActivity.mMoneyEditText.setText("36.8");
        // Clearing the field after a value resets the label to ¥0.00 instead of keeping ¥36.80.
        mActivity.mMoneyEditText.setText("");
        assertEquals("¥0.00", mActivity.mRechargeAmount.getText().toString());
        click(mActivity.mSubmitButton);
        assertEquals("请选择或输入充值金额", ShadowToast.getTextOfLatestToast());
        // Submitting with no amount must not create any recharge record.
        assertTrue(mBackend.recharges.isEmpty());
    }

    @Test
    public void tappingThePanelHidesTheKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so the assertion proves the tap on recharge_container hid
        // it.
        keyboard.showSoftInput(mActivity.mMoneyEditText, 0);
        click(mActivity.findViewById(R.id.recharge_container));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
