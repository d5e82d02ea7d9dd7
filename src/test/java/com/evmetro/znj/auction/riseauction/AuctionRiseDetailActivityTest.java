/*
 * Exercises the rising-auction detail opened from the auction list's second row: its info page,
 * the offer screen, the list of offers, the provider page and the toolbar. setUp starts a fresh
 * backend and signs in one account. openDetail keeps the activity controller, so a test can pause
 * and resume the detail as returning from the offer screen would. Offers are placed either through
 * AuctionRiseOrderActivity or straight on the backend. Checks read the info fragment's views and
 * the backend's offers list.
 */
package com.evmetro.znj.auction.riseauction;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionListActivity;
import com.evmetro.znj.auction.AuctionTest;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.locallife.message.MessageMainActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AuctionRiseDetailActivityTest {

    /**
     * The bidder name shown, 用户6666, ends with this phone's last four digits.
     */
    private static final String PHONE = "13900006666";

    private Backend mBackend;
    private Map<String, Object> mAccount;
    private ActivityController<AuctionRiseDetailActivity> mController;
    private AuctionRiseDetailActivity mDetail;
    private AuctionRiseDetailInfoFragment mInfo;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mAccount = mBackend.addAccount(PHONE, "abc123");
        LoginManager.getUserInfo(PHONE, "abc123").blockingFirst();
    }

    /** Opens the rising auction from the auction list and waits for its 拍品 page. */
    private void openDetail() throws Exception {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        // Row 1 is the rising auction, id 2.
        AuctionTest.rows(list).performItemClick(null, 1, 0);
        // The controller is kept along with the activity, so later steps can pause and resume it.
        mController = Robolectric.buildActivity(AuctionRiseDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        mDetail = mController.get();
        // The first fragment is the 拍品 info page whose views the tests read.
        mInfo = (AuctionRiseDetailInfoFragment) mDetail.getSupportFragmentManager().getFragments().get(0);
        // tv_introduce stays empty until the auction's data arrive.
        waitFor(() -> mInfo.tv_introduce.length() > 0);
    }

    /**
     * Taps the view and returns the intent it started, taking it off the queue.
     */
    private Intent clickToNext(int id) {
        click(mDetail.findViewById(id));
        return shadowOf(mDetail).getNextStartedActivity();
    }

    private AuctionRiseOrderActivity order(View button) {
        click(button);
        // The order screen is built from the intent the tapped button started, so it gets the
        // auction's extras.
        return Robolectric.buildActivity(AuctionRiseOrderActivity.class, shadowOf(mDetail).getNextStartedActivity()).setup().get();
    }

    private String firstOffer() {
        // Row 0 of the offers list; tests match only its start because the row holds more than
        // name and price.
        return ((TextView) mInfo.ll_all_offer_price.getChildAt(0)).getText().toString();
    }

    @Test
    public void aQuickAddOfferIsTakenAndShowsAsCurrentAndFirst() throws Exception {
        openDetail();
        assertEquals("南京云锦手工围巾", mInfo.tv_introduce.getText().toString());
        assertEquals("¥100.00", mInfo.tv_start_price.getText().toString());
        // The start price of 100 and the step of 10 set the offer screen's numbers below.
        assertEquals("¥10.00", mInfo.tv_add_price.getText().toString());
        assertEquals(View.VISIBLE, mInfo.tv_no_price.getVisibility());

        AuctionRiseOrderActivity order = order(mInfo.tv_offer_price);
        assertEquals("当前价 ¥100.00", order.tv_current_price.getText().toString());
        // The second quick-add item gives 120.00 from a current price of 100, which is two steps
        // of 10.
        click(order.fastAddItem.getChildAt(1));
        assertEquals("120.00", order.et_user_price.getText().toString());
        click(order.findViewById(R.id.tv_submit_price));
        // A taken offer closes the order screen.
        waitFor(order::isFinishing);

        // Pausing and resuming the detail reloads the info page, which then lists the new offer
        // and hides the no-offer text.
        mController.pause().resume();
        waitFor(() -> mInfo.ll_all_offer_price.getChildCount() == 1);
        assertTrue(firstOffer().startsWith("用户6666 ¥120.00"));
        assertEquals(View.GONE, mInfo.tv_no_price.getVisibility());
        // The second offer button opens the order screen too, now at the new current price.
        assertEquals("当前价 ¥120.00", order(mInfo.tv_offer_price2).tv_current_price.getText().toString());
    }

    @Test
    public void showAllOfferShowsEveryOffer() throws Exception {
        for (int i = 1; i <= 4; i++) {
            // Four offers, 110, 120, 130 and 140, are put straight on auction 2 by the backend
            // helper.
            mBackend.addAuctionOffer(2, mAccount, 100 + 10 * i);
        }
        openDetail();
        // Only three show at first, with the 140 offer on top.
        assertEquals(3, mInfo.ll_all_offer_price.getChildCount());
        assertTrue(firstOffer().startsWith("用户6666 ¥140.00"));

        click(mInfo.ll_show_all_price);
        // The show-all row reveals the fourth offer and then hides itself.
        assertEquals(4, mInfo.ll_all_offer_price.getChildCount());
        assertEquals(View.GONE, mInfo.ll_show_all_price.getVisibility());
    }

    @Test
    public void anOfferBelowTheStepOrAfterTheEndIsRefused() throws Exception {
        openDetail();
        AuctionRiseOrderActivity order = order(mInfo.tv_offer_price);
        order.et_user_price.setText("105");
        click(order.findViewById(R.id.tv_submit_price));
        // 105 is below the start of 100 plus the step of 10, so the toast names 110.00 as the
        // minimum.
        waitFor(() -> "出价不能低于¥110.00".equals(ShadowToast.getTextOfLatestToast()));

        // Once the backend's end time has passed, even 200 is refused and the screen stays open.
        mBackend.auctions.get(2).put("endTime", System.currentTimeMillis() - 1000);
        order.et_user_price.setText("200");
        click(order.findViewById(R.id.tv_submit_price));
        waitFor(() -> "拍卖已结束".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        // Neither refused offer was stored.
        assertTrue(((List<?>) mBackend.auctions.get(2).get("offers")).isEmpty());
    }

    @Test
    public void tappingTheOrderScreenHidesTheKeyboard() throws Exception {
        openDetail();
        AuctionRiseOrderActivity order = order(mInfo.tv_offer_price);
        InputMethodManager keyboard = (InputMethodManager) order.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(order.et_user_price, 0);
        // R.id.layout is the order screen's root, and tapping it hides the soft keyboard.
        click(order.findViewById(R.id.layout));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void theProviderShowsItsPlaceAndCallsAndMapsIt() throws Exception {
        openDetail();
        Intent intent = clickToNext(R.id.rela_product_institution);
        // Auction 2's provider has id 1.
        assertEquals(1, intent.getIntExtra("intent_key_provider_id", 0));
        AuctionRiseProviderActivity provider = Robolectric.buildActivity(AuctionRiseProviderActivity.class, intent).setup().get();
        waitFor(() -> provider.autionr_shop_name.length() > 0);
        assertEquals("南京市建邺区茶亭东街240号", provider.autionr_shop_addr_tv.getText().toString());

        click(provider.findViewById(R.id.scancodepay_order_call_ll));
        Intent dial = shadowOf(provider).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills the dialer with the number and places no call.
        assertEquals("tel:025-80000000", dial.getDataString());
        click(provider.findViewById(R.id.scancodepay_order_addr_ll));
        // The map intent is a geo URI that begins with the provider's coordinates.
        assertTrue(shadowOf(provider).getNextStartedActivity().getDataString().startsWith("geo:32.0353,118.7621"));
    }

    @Test
    public void theRuleDetailAndBarDoTheirJobs() throws Exception {
        openDetail();
        Intent rule = clickToNext(R.id.rela_auction_rule);
        assertEquals(WebViewActivity.class.getName(), rule.getComponent().getClassName());
        // The rule row opens the web screen on the fixed rule URL.
        assertEquals(Constants.Url.AUCTION_RULE, rule.getStringExtra("intent_key_url"));

        click(mDetail.findViewById(R.id.rela_product_detial));
        // The detail row switches the pager to page 1, whose web view loads the page named after
        // auction 2.
        assertEquals(1, mDetail.mPager.getCurrentItem());
        assertEquals("https://www.evmetro.example/auction/2.html",
                shadowOf((WebView) mDetail.mDescription.getView()).getLastLoadedUrl());

        assertEquals(MessageMainActivity.class.getName(), clickToNext(R.id.toolbar_right).getComponent().getClassName());
        // toolbar_left finishes the detail.
        click(mDetail.findViewById(R.id.toolbar_left));
        assertTrue(mDetail.isFinishing());
    }
}
