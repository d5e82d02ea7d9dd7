package com.evmetro.znj.mine.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.balance.BalanceActivity;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Requests run at once, so a click's answers are in once the main thread idles.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    private Backend mBackend;
    private Map<String, Object> mAccount;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        mBackend = Backend.start();
        mAccount = mBackend.addAccount("13900007777", "abc123");
        LoginManager.getUserInfo("13900007777", "abc123").blockingFirst();
        mAccount.put("authenticated", true);
        mAccount.put("freeRefundTimes", 1);
        mAccount.put("freeRefundDateline", (int) (System.currentTimeMillis() / 1000) + 600);
        mBackend.balances.put((String) mAccount.get("uid"), 100.0);
        mBackend.bankCards.put((String) mAccount.get("uid"), new Gson().fromJson("[{id:1,number:'尾号1',isDefault:2},{id:2,number:'尾号2',isDefault:3}]", List.class));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity refund(String amount) {
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        click(balance, R.id.balance_refund);
        Activity refund = Robolectric.buildActivity(RefundActivity.class, shadowOf(balance).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) refund.findViewById(R.id.refund_amount)).setText(amount);
        return refund;
    }

    private String confirm(Activity refund) {
        click(refund, R.id.refund_next_button);
        click(refund, R.id.confirm_refund_reobtain);
        return mBackend.codes.get("13900007777|moneyback");
    }

    private static void submit(Activity refund, String code, String toast) {
        ((TextView) refund.findViewById(R.id.confirm_refund_sms_verify_code)).setText(code);
        click(refund, R.id.confirm_refund_next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefundNeedsTheRightCodeAndAtMostTheBalanceAndUsesAFreeRefund() {
        Activity refund = refund("150");
        assertEquals("尾号2", text(refund, R.id.refund_bank_card_layout));
        String code = confirm(refund);
        assertFalse(refund.findViewById(R.id.confirm_refund_reobtain).isEnabled());
        submit(refund, code + "0", "验证码错误");
        submit(refund, code, "退款金额超出可退余额");
        assertEquals(100.0, mBackend.balances.get(mAccount.get("uid")), 0);
        refund.onBackPressed();
        ((TextView) refund.findViewById(R.id.refund_amount)).setText("30");
        submit(refund, confirm(refund), "退款申请已提交");
        assertTrue(refund.isFinishing());
        assertEquals(70.0, mBackend.balances.get(mAccount.get("uid")), 0);
        assertEquals(0, mAccount.get("freeRefundTimes"));
    }

    private static boolean freeOffered(Activity refund) {
        click(refund, R.id.refund_way);
        return ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_free).isEnabled();
    }

    @Test
    public void theWaySetsTheFeeAndFreeNeedsAFreeRefundBeforeItsDeadline() {
        Activity refund = refund("50");
        assertEquals("¥0.50", text(refund, R.id.refund_poundage_fee));
        assertTrue(freeOffered(refund));
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_free).performClick();
        assertEquals("¥0.00", text(refund, R.id.refund_poundage_fee));
        mAccount.put("freeRefundTimes", 0);
        assertFalse(freeOffered(refund("50")));
        mAccount.put("freeRefundTimes", 1);
        mAccount.put("freeRefundDateline", 1);
        mBackend.helpInfos.put("refund|poundage", Collections.singletonList(Collections.singletonMap("value", "")));
        mBackend.bankCards.clear();
        refund = refund("50");
        assertFalse(freeOffered(refund));
        assertEquals("¥0.00", text(refund, R.id.refund_poundage_fee));
        assertEquals("", text(refund, R.id.refund_bank_card_layout));
    }

    @Test
    public void theProtocolAndServiceLineOpenAndAnUnauthenticatedUserIsToldTheServersMessageAndStays() {
        mAccount.remove("authenticated");
        Activity refund = refund("10");
        click(refund, R.id.refund_protocol_textview);
        assertEquals(Constants.Url.REFUND_PROTOCOL, shadowOf(refund).getNextStartedActivity().getStringExtra("intent_key_url"));
        click(refund, R.id.refund_tel);
        assertEquals("tel:" + Constants.SERVICE_PHONE, shadowOf(refund).getNextStartedActivity().getDataString());
        click(refund, R.id.refund_next_button);
        assertEquals("请先完成实名认证后再退款", ShadowToast.getTextOfLatestToast());
        assertNull(refund.findViewById(R.id.confirm_refund_next));
    }
}
