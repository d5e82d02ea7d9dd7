/*
 * Drives the auction screens under Robolectric against a fresh in-process Backend, signed in as
 * one account that has one stored recipient. The helpers chain the screens as a user would: list
 * row to detail, detail to offer, offer to payment. Each next screen is built from the intent its
 * predecessor started. Screens fill their views asynchronously, so each step waits for a view to
 * fill before the next tap. The tests then check what the screens show and what the backend
 * recorded, such as an order's paid flag, remark and recipient.
 */
package com.evmetro.znj.auction;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.passSeconds;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.pay.PaymentStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * The auction list and the plain auctions: detail, offer, payment and withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    private static final String PHONE = "13900005555";
    /**
     * Title of the auction in the list's first row; list items and the payment screen's goods name
     * are compared with it.
     */
    private static final String NAME = "紫金山日出摄影作品";

    private Backend mBackend;

    @Before
    public void setUp() {
        // A new backend for each test, so its auction orders list starts empty, which the index-0
        // reads and the emptiness checks rely on.
        mBackend = Backend.start();
        Map<String, Object> account = mBackend.addAccount(PHONE, "abc123");
        // blockingFirst waits for the first emitted value, so the account is signed in before any
        // screen opens.
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
        Map<String, Object> recipient = new HashMap<>();
        // Stored as the int 7; the order later records it as the string "7", as
        // anOfferGoesOnToItsPaymentWhichStaysUnpaid checks.
        recipient.put("id", 7);
        recipient.put("name", "王明");
        recipient.put("phone", PHONE);
        recipient.put("address", "南京市玄武区中山路18号");
        // Keyed by the account's uid, so the payment screen of this signed-in user finds this
        // recipient.
        mBackend.recipients.put((String) account.get("uid"), recipient);
    }

    /** Starts the screen that the activity started last, as the system would. */
    private static <T extends Activity> T next(Activity activity, Class<T> screen) {
        // getNextStartedActivity also takes the intent off the shadow's queue, so the next call
        // sees the following start.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume and makes the activity visible, so its views can
        // be tapped at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static ListView rows(AuctionListActivity list) throws Exception {
        ListView rows = list.findViewById(R.id.auction_list);
        // The adapter is set only once the list has loaded, so a null adapter means the rows are
        // not there yet.
        waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static AuctionDetailActivity detail() throws Exception {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        // Row 0 is the plain auction, whose detail is an AuctionDetailActivity; row 1 opens the
        // rising auction's screen instead.
        rows(list).performItemClick(null, 0, 0);
        AuctionDetailActivity detail = next(list, AuctionDetailActivity.class);
        // The name view stays empty until the detail's data arrive.
        waitFor(() -> text(detail, R.id.tv_auction_name).length() > 0);
        return detail;
    }

    private static AuctionOrderActivity order(String price) throws Exception {
        AuctionDetailActivity detail = detail();
        click(detail, R.id.btn_offer);
        AuctionOrderActivity order = next(detail, AuctionOrderActivity.class);
        ((EditText) order.findViewById(R.id.et_offer_price)).setText(price);
        click(order, R.id.btn_next);
        return order;
    }

    /** Offers the price on the first auction and goes on to its payment, the recipient shown. */
    private static AuctionPayActivity pay(String price) throws Exception {
        AuctionOrderActivity order = order(price);
        // peek leaves the intent queued for next(); the payment screen is not started at the click
        // itself, so the test waits for it.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        AuctionPayActivity pay = next(order, AuctionPayActivity.class);
        // The recipient line fills only after the recipient has been loaded.
        waitFor(() -> pay.mRecipientLayout.length() > 0);
        return pay;
    }

    /** As pay(), with the payment marked paid, as a wallet app would. */
    private void paid(String price) throws Exception {
        AuctionPayActivity pay = pay(price);
        // Only one order is placed, so index 0 is it; marking it paid before btn_pay makes the
        // payment check find it paid.
        PaymentStandIn.markPaid((String) mBackend.auctionOrders.get(0).get("orderNo"));
        click(pay, R.id.btn_pay);
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theHomeRowListsTheAuctionsAndOpensEachKindsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup homeRows = main.findViewById(R.id.main_home_rows);
        // Taps each row labelled 拍卖; the started activity is the auction list.
        for (int i = 0; i < homeRows.getChildCount(); i++) {
            if ("拍卖".contentEquals(((TextView) homeRows.getChildAt(i)).getText())) {
                homeRows.getChildAt(i).performClick();
            }
        }
        AuctionListActivity list = next(main, AuctionListActivity.class);
        ListView rows = rows(list);
        // The backend serves three auctions: row 0 is the plain one with id 1 and row 1 the rising
        // one with id 2, as the clicks below check.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals(NAME, rows.getAdapter().getItem(0));

        rows.performItemClick(null, 0, 0);
        Intent plain = shadowOf(list).getNextStartedActivity();
        assertEquals(AuctionDetailActivity.class.getName(), plain.getComponent().getClassName());
        assertEquals(1, plain.getIntExtra("intent_key_auction_id", 0));
        rows.performItemClick(null, 1, 0);
        Intent rising = shadowOf(list).getNextStartedActivity();
        assertEquals(AuctionRiseDetailActivity.class.getName(), rising.getComponent().getClassName());
        assertEquals(2, rising.getIntExtra("intent_key_auction_id", 0));
    }

    @Test
    public void myAuctionsAreThoseIOfferedOn() throws Exception {
        // An offer that was placed but left unpaid still lists the auction under mine.
        pay("88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_mine);
        click(main, R.id.user_info_auction);
        ListView rows = rows(next(main, AuctionListActivity.class));
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(NAME, rows.getAdapter().getItem(0));
    }

    @Test
    public void anOfferGoesOnToItsPaymentWhichStaysUnpaid() throws Exception {
        AuctionPayActivity pay = pay("88");
        // The recipient line is the name, two spaces and the phone, then the address on a new
        // line.
        assertEquals("王明  " + PHONE + "\n南京市玄武区中山路18号", pay.mRecipientLayout.getText().toString());
        assertEquals(NAME, pay.tvName.getText().toString());
        assertEquals("¥88.00", pay.offerPrice.getText().toString());
        assertEquals("¥10.00", pay.freePrice.getText().toString());
        assertEquals("1", pay.tvNum.getText().toString());
        // Total 98.00 = offer 88.00 + freePrice 10.00, for a count of 1.
        assertEquals("¥98.00", pay.payMoney.getText().toString());

        pay.etRemark.setText("周末送达");
        click(pay, R.id.btn_pay);
        // With no payment marked, btn_pay still stores the order, unpaid, with the typed remark
        // and the recipient id.
        waitFor(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = mBackend.auctionOrders.get(0);
        assertEquals(false, order.get("paid"));
        assertEquals("周末送达", order.get("remark"));
        assertEquals("7", order.get("recipientId"));
    }

    @Test
    public void aPaidOfferShowsOnTheDetailAndCancelWithdrawsIt() throws Exception {
        // paid() leaves one paid order on the first auction, so the detail shows it in tv_my_offer
        // and swaps the offer button for the cancel row.
        paid("88");
        AuctionDetailActivity detail = detail();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_cancel).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_offer).getVisibility());
        assertEquals("¥88.00", text(detail, R.id.tv_my_offer));

        click(detail, R.id.btn_cancel);
        waitFor(() -> detail.findViewById(R.id.btn_offer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.rel_cancel).getVisibility());
        // Withdrawing removes the order from the backend rather than flagging it.
        assertTrue(mBackend.auctionOrders.isEmpty());
    }

    @Test
    public void anOfferThatIsNoPositiveAmountIsRefused() throws Exception {
        // Zero is refused on the offer screen itself: a toast, no started screen, and no order
        // reaches the backend.
        AuctionOrderActivity order = order("0");
        waitFor(() -> "请输入正确的出价".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(order).getNextStartedActivity());
        assertTrue(mBackend.auctionOrders.isEmpty());
    }

    @Test
    public void anEndedAuctionShowsItsHighestPaidOffer() throws Exception {
        paid("88");
        // An end time one second in the past makes the first auction ended when the detail next
        // loads.
        mBackend.auctions.get(1).put("endTime", System.currentTimeMillis() - 1000);
        AuctionDetailActivity detail = detail();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linear_end).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_end).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_offer).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.rel_cancel).getVisibility());
        // The ended detail shows the highest paid offer, here the only one, 88.
        assertEquals("成交价 ¥88.00", text(detail, R.id.tv_end_price));
    }

    @Test
    public void theTimerCountsDownAndStopsAtZero() throws Exception {
        // 2.5 s ahead, so the first reading shows 2 or 1 seconds depending on timing, hence the
        // prefix check.
        mBackend.auctions.get(1).put("endTime", System.currentTimeMillis() + 2500);
        AuctionDetailActivity detail = detail();
        assertTrue(text(detail, R.id.tv_auction_end_time).startsWith("距结束 0天 00:00:0"));
        // After 4 seconds, past the end, the display holds at zero instead of going negative.
        passSeconds(4);
        assertEquals("距结束 0天 00:00:00", text(detail, R.id.tv_auction_end_time));
    }
}
