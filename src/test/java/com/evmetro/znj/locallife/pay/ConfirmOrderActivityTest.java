/*
 * Robolectric tests of the order confirm screen, reached by buying the dated ticket goods from its
 * detail screen with the helpers of ProductDetailActivityTest. The Backend runs in-process. setUp
 * signs in, gives the user coupon C1 and two visitors. buy sets the ticket count and opens the
 * confirm screen the detail starts. travellers opens the traveller dialog and answers its list.
 * confirm submits through the verification-code dialog. The tests check the amounts shown, the
 * traveller limit, editing a visitor, and the order the backend records or refuses.
 */
package com.evmetro.znj.locallife.pay;

import static com.evmetro.znj.locallife.productdetail.ProductDetailActivityTest.open;
import static com.evmetro.znj.locallife.productdetail.ProductDetailActivityTest.row;
import static com.evmetro.znj.locallife.productdetail.ProductDetailActivityTest.signIn;
import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersAdapter;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    private Backend mBackend;
    private String mUid;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mUid = signIn(mBackend);
        // A mutable set, because placing an order with the coupon is expected to empty it.
        mBackend.heldCoupons.put(mUid, new HashSet<>(Collections.singleton("C1")));
        List<Map<String, Object>> visitors = new ArrayList<>();
        visitors.add(visitor(1, "张三"));
        visitors.add(visitor(2, "李四"));
        mBackend.visitors.put(mUid, visitors);
    }

    /**
     * The id ends the card number, so visitor 1 gets "320102199001011231". selfEnable is 1 only
     * for visitor 1.
     */
    private static Map<String, Object> visitor(int visitorId, String name) {
        Map<String, Object> visitor = new HashMap<>();
        visitor.put("visitorId", visitorId);
        visitor.put("name", name);
        visitor.put("cardID", "32010219900101123" + visitorId);
        visitor.put("selfEnable", visitorId == 1 ? 1 : 0);
        return visitor;
    }

    /** Buys count tickets of the dated goods from its detail, and opens the confirm screen it starts. */
    private static ConfirmOrderActivity buy(int count) throws Exception {
        ProductDetailActivity detail = open("中山陵门票");
        click(detail, R.id.product_detail_buy_now);
        // The count starts at 1, so child 2 of the plus-minus layout is tapped count − 1 times;
        // buy(2) taps it once.
        for (int i = 1; i < count; i++) {
            click(((ViewGroup) detail.findViewById(R.id.product_plus_minus_layout)).getChildAt(2));
        }
        click(detail, R.id.btn_buy);
        return Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** Opens the travellers row's dialog and answers its list once the visitors are in it. */
    private static RecyclerView travellers(ConfirmOrderActivity confirm) throws Exception {
        click(confirm, R.id.confirm_order_travellers);
        // Takes the dialog as the first fragment of the support manager, which holds only this
        // dialog at that point.
        DialogFragment dialog = (DialogFragment) confirm.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = ((PullToRefreshRecyclerView) dialog.getView().findViewById(R.id.pull_to_recycler_view)).getRefreshableView();
        // Waits for the second visitor's row, so both visitors are loaded before the list is
        // answered.
        row(list, 1);
        return list;
    }

    private static List<VisitorInfo> selected(RecyclerView list) {
        return ((SelectingTravellersAdapter) list.getAdapter()).getSelectedTravellers();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Submits, has the code sent and confirms with the given code, or with the one sent when null. */
    private void confirm(ConfirmOrderActivity confirm, String code) throws Exception {
        click(confirm, R.id.pay_submit);
        // The tip masks the signed-in phone 13900006666, which signIn always uses.
        assertEquals("验证码将发送至139****6666", text(confirm, R.id.dialog_tips));
        click(confirm, R.id.dialog_reobtain_verify_code);
        // The resend button turns disabled once the code is sent, and only then does the backend
        // hold it under "13900006666|pay".
        waitFor(() -> !confirm.findViewById(R.id.dialog_reobtain_verify_code).isEnabled());
        ((EditText) confirm.findViewById(R.id.dialog_input_verify_code)).setText(code == null ? mBackend.codes.get("13900006666|pay") : code);
        click(confirm, R.id.dialog_confirm_button);
    }

    @Test
    public void buyWithACouponAndTravellersLeavesAnUnpaidOrder() throws Exception {
        ConfirmOrderActivity confirm = buy(2);
        // Two tickets show ¥160.00, so ¥80.00 each; coupon C1 takes 5 off, which gives 160 − 5 =
        // 155.
        assertEquals("¥160.00", text(confirm, R.id.pay_real_amount));
        click(confirm, R.id.pay_coupons_container);
        waitFor(() -> confirm.findViewById(R.id.dialog_coupon_recyclerview) != null);
        click(row(confirm.findViewById(R.id.dialog_coupon_recyclerview), 0));
        click(confirm, R.id.btn_ok);
        assertEquals("¥155.00", text(confirm, R.id.pay_real_amount));
        assertEquals("-¥5.00", text(confirm, R.id.pay_coupons_amount));

        RecyclerView list = travellers(confirm);
        click(row(list, 0).findViewById(R.id.chk));
        click(row(list, 1).findViewById(R.id.chk));
        click(list.getRootView().findViewById(R.id.btn_ok));
        // Both visitors are checked, and the row joins their names with "、" in list order.
        assertEquals("张三、李四", text(confirm, R.id.confirm_order_travellers));

        confirm(confirm, null);
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // The first order gets number O1. It stores the coupon id, the visitor ids joined as "1,2"
        // and the count as the string "2".
        assertEquals("O1", shadowOf(confirm).getNextStartedActivity().getStringExtra("intent_key_order_no"));
        Map<String, Object> order = mBackend.orders.get(0);
        assertEquals(155.0, (Double) order.get("amount"), 0);
        assertEquals("1,2", order.get("visitorIds"));
        assertEquals("2", order.get("count"));
        assertEquals("C1", order.get("couponId"));
        assertTrue(mBackend.heldCoupons.get(mUid).isEmpty());
    }

    @Test
    public void aWrongCodeMakesNoOrder() throws Exception {
        ConfirmOrderActivity confirm = buy(1);
        confirm(confirm, "000000");
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mBackend.orders.isEmpty());
    }

    @Test
    public void travellerTapsSelectUpToTheMaximumAndDeselectAlways() throws Exception {
        ConfirmOrderActivity confirm = buy(1);
        RecyclerView list = travellers(confirm);
        click(row(list, 0).findViewById(R.id.chk));
        click(row(list, 1).findViewById(R.id.chk));
        assertEquals("最多只能选择1位出行人", ShadowToast.getTextOfLatestToast());
        assertEquals(1, selected(list).size());
        click(list.getRootView().findViewById(R.id.btn_ok));

        // Reopening the dialog keeps the earlier choice, and tapping a selected traveller always
        // deselects it.
        list = travellers(confirm);
        assertEquals("张三", selected(list).get(0).getName());
        click(row(list, 0).findViewById(R.id.chk));
        assertTrue(selected(list).isEmpty());
    }

    @Test
    public void editOpensTheVisitorAndTheListReloadsOnReturn() throws Exception {
        ConfirmOrderActivity confirm = buy(1);
        RecyclerView list = travellers(confirm);
        click(row(list, 1).findViewById(R.id.edit));
        Intent edit = shadowOf(confirm).getNextStartedActivity();
        assertEquals(VisitorAddOrEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("李四", ((VisitorInfo) edit.getParcelableExtra("INTENT_KEY_VISITOR_INFO")).getName());

        // A third visitor is added on the backend before the editor returns RESULT_OK; the test
        // expects that result to reload the list to three rows.
        mBackend.visitors.get(mUid).add(visitor(3, "王五"));
        shadowOf(confirm).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }
}
