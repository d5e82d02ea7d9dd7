/*
 * Robolectric tests that drive the mobile top-up screen and the water-bill payment screen against
 * an in-process Backend, with one account signed in before each test. The top-up test checks the
 * prompt shown when no value is chosen, the price of the second value, and the unpaid order the
 * backend records for the phone. The water test opens a fresh screen after each change to the
 * backend's bill for the user. It covers no account, nothing due, an amount due that is paid, and
 * a service-off message.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    private static final String PHONE = "13900007777";

    private Backend mBackend;
    private Object mUid;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        // addAccount answers the account map; its "uid" is kept because water bills are keyed by
        // it.
        mUid = mBackend.addAccount(PHONE, "abc123").get("uid");
        // Blocks until the sign-in finishes, so each screen opens as this user and the top-up
        // screen can prefill PHONE.
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
    }

    @Test
    public void doPayLeavesAnUnpaidOrderForThePhoneAndTheValueChosen() throws Exception {
        MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class).setup().get();
        assertEquals(PHONE, activity.mPhoneNumber.getText().toString());
        // The value options load asynchronously, so the test waits for all three before tapping
        // pay with none selected, which must only show the prompt toast.
        waitFor(() -> activity.mHuafeiContainer.getChildCount() == 3);
        click(activity, R.id.chongzhi_huafei_pay);
        assertEquals("请选择充值面值", ShadowToast.getTextOfLatestToast());

        // Choosing the option at index 1 should select it and show its sale price; the order later
        // records its face value "50".
        activity.mHuafeiContainer.getChildAt(1).performClick();
        assertTrue(activity.mHuafeiContainer.getChildAt(1).isSelected());
        assertEquals("售价 49.80 元", activity.mTvSale.getText().toString());
        // The second pay option is the one the recorded order's payCategory "2" is checked
        // against.
        activity.mPayOptions.getChildAt(1).performClick();
        activity.findViewById(R.id.chongzhi_huafei_pay).performClick();
        // Payment never completes here, so the screen ends on the unpaid-order toast; by then the
        // backend already holds the order.
        waitFor(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = mBackend.orders.get(0);
        assertEquals(PHONE, order.get("phone"));
        assertEquals("50", order.get("value"));
        assertEquals("2", order.get("payCategory"));

        click(activity, R.id.tv_huafei_wenxin_tips);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Builds a new screen on each call, so it reads whatever bill the backend holds at that
     * moment.
     */
    private WaterRechargePayActivity water() throws Exception {
        WaterRechargePayActivity activity = Robolectric.buildActivity(WaterRechargePayActivity.class).setup().get();
        // With VISIBLE being 0 and GONE 8, the four visibilities sum to 3 × 8 = 24 when three
        // status views are GONE and one is VISIBLE. That is when the screen has settled on a
        // state.
        waitFor(() -> activity.mReadyToPay.getVisibility() + activity.mNoPay.getVisibility()
                + activity.mNoAccount.getVisibility() + activity.mNoService.getVisibility() == 3 * View.GONE);
        return activity;
    }

    @Test
    public void theWaterScreenShowsTheBoxTheBillNamesAndPaysTheAmountDue() throws Exception {
        assertEquals(View.VISIBLE, water().mNoAccount.getVisibility());
        Map<String, Object> bill = new HashMap<>();
        bill.put("account", "3201001");
        // An amount of 0.0 means nothing is due, so the no-pay view is expected to name the
        // account.
        bill.put("amount", 0.0);
        // The same map is changed below without being put again, so the backend sees the new
        // amount.
        mBackend.waterBills.put((String) mUid, bill);
        assertEquals("3201001", water().mNoPayAccountTextView.getText().toString());

        bill.put("amount", 36.4);
        WaterRechargePayActivity ready = water();
        // The amount 36.4 is shown with two decimals, as "36.40".
        assertEquals("36.40", ready.mPayNum.getText().toString());
        click(ready, R.id.water_recharge_pay_now);
        waitFor(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3201001", mBackend.orders.get(0).get("account"));
        assertEquals(36.4, (Double) mBackend.orders.get(0).get("amount"), 0);

        // A non-null waterServiceOff makes the backend report the service as off, and the screen
        // shows that text as its error.
        mBackend.waterServiceOff = "系统维护中，请稍后再试";
        assertEquals("系统维护中，请稍后再试", water().mErrorMsg.getText().toString());
    }
}
