/*
 * Checks refunds of the balance and returns of an order. Setup creates an authenticated account
 * with one free refund valid for ten minutes, a balance of 100 and two bank cards, plus order O1
 * in state 2 for three of goods "1-1" totalling 174. Balance refunds go through refund(),
 * confirm() and submit(). Returns start from the order detail through fromOrder(), and list
 * choices are made with pick().
 */
package com.evmetro.znj.mine.refund;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.balance.BalanceActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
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
 * Refunds and returns; requests run at once, so a click's answers are in once the main thread idles.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {

    private Backend mBackend;
    private Map<String, Object> mAccount;
    private Map<String, Object> mOrder;

    @Before
    public void setUp() {
        // Running IO work on the trampoline makes backend requests finish inside the click;
        // tearDown resets this so other tests keep the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        mBackend = Backend.start();
        mAccount = mBackend.addAccount("13900007777", "abc123");
        LoginManager.getUserInfo("13900007777", "abc123").blockingFirst();
        // These entries are put into the shared account map after login, so the backend sees them
        // when the refund screens ask.
        mAccount.put("authenticated", true);
        mAccount.put("freeRefundTimes", 1);
        // The deadline is in epoch seconds, 600 seconds (ten minutes) from now.
        mAccount.put("freeRefundDateline", (int) (System.currentTimeMillis() / 1000) + 600);
        mBackend.balances.put((String) mAccount.get("uid"), 100.0);
        // The screen is expected to show 尾号2, the card whose isDefault is 3.
        mBackend.bankCards.put((String) mAccount.get("uid"), new Gson().fromJson("[{id:1,number:'尾号1',isDefault:2},{id:2,number:'尾号2',isDefault:3}]", List.class));
        // Gson parses numbers in a raw Map as Double, so state, count and amount are Doubles. The
        // amount 174 for 3 items gives 58 each.
        mOrder = new Gson().fromJson("{orderNo:O1,goodsId:'1-1',state:2,count:3,amount:174}", Map.class);
        mOrder.put("uid", mAccount.get("uid"));
        mBackend.orders.add(mOrder);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity open(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Runs the main looper's posted work so the screen's loaded values are shown before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds a fresh balance screen for each call and fills the amount before any next step.
     */
    private static Activity refund(String amount) throws Exception {
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        click(balance, R.id.balance_refund);
        Activity refund = open(shadowOf(balance).getNextStartedActivity());
        ((TextView) refund.findViewById(R.id.refund_amount)).setText(amount);
        return refund;
    }

    /**
     * Pressing next and then reobtain makes the backend issue a code, read back under the phone
     * with "|moneyback".
     */
    private String confirm(Activity refund) {
        click(refund, R.id.refund_next_button);
        click(refund, R.id.confirm_refund_reobtain);
        // After reobtain the button is disabled, as the first test asserts.
        return mBackend.codes.get("13900007777|moneyback");
    }

    private static void submit(Activity refund, String code, String toast) {
        ((TextView) refund.findViewById(R.id.confirm_refund_sms_verify_code)).setText(code);
        click(refund, R.id.confirm_refund_next);
        // Only the latest toast is checked, so each submit must produce its own message.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefundNeedsTheRightCodeAndAtMostTheBalanceAndUsesAFreeRefund() throws Exception {
        // An amount of 150 exceeds the balance of 100, so it passes the code check but is refused.
        Activity refund = refund("150");
        assertEquals("尾号2", text(refund, R.id.refund_bank_card_layout));
        String code = confirm(refund);
        assertFalse(refund.findViewById(R.id.confirm_refund_reobtain).isEnabled());
        // Appending "0" to the issued code makes it wrong and gives 验证码错误.
        submit(refund, code + "0", "验证码错误");
        submit(refund, code, "退款金额超出可退余额");
        assertEquals(100.0, mBackend.balances.get(mAccount.get("uid")), 0);
        // After going back, the amount is changed to 30 and the code steps run again with a fresh
        // code.
        refund.onBackPressed();
        ((TextView) refund.findViewById(R.id.refund_amount)).setText("30");
        submit(refund, confirm(refund), "退款申请已提交");
        assertTrue(refund.isFinishing());
        // 100 − 30 leaves 70, and the single free refund is used, leaving the Integer 0.
        assertEquals(70.0, mBackend.balances.get(mAccount.get("uid")), 0);
        assertEquals(0, mAccount.get("freeRefundTimes"));
    }

    /**
     * Opens the way dialog and reports whether its free option is enabled.
     */
    private static boolean freeOffered(Activity refund) {
        click(refund, R.id.refund_way);
        return ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_free).isEnabled();
    }

    @Test
    public void theWaySetsTheFeeAndFreeNeedsAFreeRefundBeforeItsDeadline() throws Exception {
        Activity refund = refund("50");
        // An amount of 50 carries a ¥0.50 fee until the free way is chosen.
        assertEquals("¥0.50", text(refund, R.id.refund_poundage_fee));
        assertTrue(freeOffered(refund));
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_button_free).performClick();
        assertEquals("¥0.00", text(refund, R.id.refund_poundage_fee));
        mAccount.put("freeRefundTimes", 0);
        // With no free refunds left, the free way is not offered.
        assertFalse(freeOffered(refund("50")));
        mAccount.put("freeRefundTimes", 1);
        // A deadline of 1 second after the epoch is long past, so the free way is refused even
        // with one refund left.
        mAccount.put("freeRefundDateline", 1);
        // An empty poundage value gives a ¥0.00 fee, and with no bank cards the card line is
        // empty.
        mBackend.helpInfos.put("refund|poundage", Collections.singletonList(Collections.singletonMap("value", "")));
        mBackend.bankCards.clear();
        refund = refund("50");
        assertFalse(freeOffered(refund));
        assertEquals("¥0.00", text(refund, R.id.refund_poundage_fee));
        assertEquals("", text(refund, R.id.refund_bank_card_layout));
    }

    @Test
    public void theProtocolAndServiceLineOpenAndAnUnauthenticatedUserIsToldTheServersMessageAndStays() throws Exception {
        // Without authenticated the server refuses the next step, and its message is shown as the
        // toast.
        mAccount.remove("authenticated");
        Activity refund = refund("10");
        click(refund, R.id.refund_protocol_textview);
        assertEquals(Constants.Url.REFUND_PROTOCOL, shadowOf(refund).getNextStartedActivity().getStringExtra("intent_key_url"));
        click(refund, R.id.refund_tel);
        assertEquals("tel:" + Constants.SERVICE_PHONE, shadowOf(refund).getNextStartedActivity().getDataString());
        click(refund, R.id.refund_next_button);
        assertEquals("请先完成实名认证后再退款", ShadowToast.getTextOfLatestToast());
        // The code step is never shown, so its submit button is absent.
        assertNull(refund.findViewById(R.id.confirm_refund_next));
    }

    /**
     * The detail is started from a plain host activity. An order with returnState opens through
     * its return row, and any other through the first button of the flex box.
     */
    private Activity fromOrder() throws Exception {
        Activity detail = open(new Intent(Robolectric.setupActivity(Activity.class), OrderDetailActivity.class)
                .putExtra("intent_key_order_no", "O1"));
        View row = detail.findViewById(R.id.linear_return_goods);
        (mOrder.containsKey("returnState") ? row : ((ViewGroup) detail.findViewById(R.id.flex_box_layout)).getChildAt(0)).performClick();
        return open(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Opens the list dialog behind the view and selects the given position through its ListView.
     */
    private static void pick(Activity activity, int id, int item) {
        click(activity, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, 0);
    }

    @Test
    public void aSentReturnCountsFromOneToTheNumberBoughtAndReachesItsSuccessAndReviewedDetail() throws Exception {
        mOrder.put("sent", true);
        Activity goods = fromOrder();
        // The count is expected to read 3, the number bought, after add.
        click(goods, R.id.add_btn_tv);
        assertEquals("3", text(goods, R.id.regoods_nums_edittext));
        // Three subtracts stop at 1, so the money is 174 / 3 × 1 = ¥58.00.
        for (int i = 0; i < 3; i++) {
            click(goods, R.id.subtract_btn_tv);
        }
        assertEquals("¥58.00", text(goods, R.id.regods_money_tv));
        // Position 2 of the reason list is expected to be 质量问题.
        pick(goods, R.id.returngoodse_sended_sel_tv, 2);
        click(goods, R.id.submit_tv_button);
        // The backend stores the count as the String "1".
        assertEquals("1", mOrder.get("returnCount"));
        assertEquals("质量问题", mOrder.get("returnReason"));
        Activity success = open(shadowOf(goods).getNextStartedActivity());
        click(success, R.id.look_order_tv);
        // Looking at the order from the success screen opens a detail whose checking section is
        // visible.
        assertEquals(View.VISIBLE, open(shadowOf(success).getNextStartedActivity()).findViewById(R.id.detail_checking_ll).getVisibility());
    }

    @Test
    public void anApprovedReturnSendsItsLogisticsWhichThenShow() throws Exception {
        mOrder.put("sent", true);
        // With returnState 2, fromOrder uses the return row, whose screen takes logistics.
        mOrder.put("returnState", 2);
        Activity detail = fromOrder();
        // Position 0 of the courier list is expected to be 顺丰速运.
        pick(detail, R.id.tv_select_express, 0);
        ((TextView) detail.findViewById(R.id.regoods_returning_code_edit)).setText("SF1001");
        click(detail, R.id.sure_tv_button);
        // After sending, the input layout hides and the chosen courier and tracking number are
        // shown.
        assertEquals(View.GONE, detail.findViewById(R.id.regoods_submit_layout).getVisibility());
        assertEquals("顺丰速运", text(detail, R.id.regoods_express_name_tv));
        assertEquals("SF1001", text(detail, R.id.regoods_express_code_tv));
    }

    @Test
    public void anUnsentOrdersRefundIsAskedForAllItsGoods() throws Exception {
        // An order without sent opens the refund form, which asks for all three goods.
        Activity refund = fromOrder();
        // Position 0 of the refund reason list is expected to be 不想要了.
        pick(refund, R.id.returngoods_sel_tv, 0);
        click(refund, R.id.submit_tv_button);
        assertEquals("3", mOrder.get("returnCount"));
        assertEquals("不想要了", mOrder.get("returnReason"));
        assertTrue(shadowOf(refund).getNextStartedActivity().getComponent().getClassName().endsWith("SuccessActivity"));
    }
}
