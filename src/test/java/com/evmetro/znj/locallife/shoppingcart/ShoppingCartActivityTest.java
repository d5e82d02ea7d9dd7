/*
 * Tests the shopping cart of a signed-in user whose backend cart holds goods "1-1" twice and "1-3"
 * once. Setup logs in through LoginManager, opens the cart from the 我的 tab of the main screen and
 * builds the cart activity from the intent that click started. It then waits until the list has
 * both rows. Tests toggle select-all, then check the total, the checkout count and the orders the
 * backend recorded.
 */
package com.evmetro.znj.locallife.shoppingcart;

import static com.evmetro.znj.splash.SplashActivityTest.click;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    private Backend mBackend;
    private Object mUid;
    private ShoppingCartActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // The started backend is kept because tests read and change its maps (carts, orders)
        // directly.
        mBackend = Backend.start();
        mUid = mBackend.addAccount("13900005555", "abc123").get("uid");
        mBackend.addToCart(mUid, "1-1", 2);
        mBackend.addToCart(mUid, "1-3", 1);
        // blockingFirst waits for the login to finish, so the main screen is built already signed
        // in.
        LoginManager.getUserInfo("13900005555", "abc123").blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_mine);
        main.findViewById(R.id.user_info_shopping_cart).performClick();
        // Building from the intent the main screen started keeps whatever extras it put on it.
        mActivity = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> mActivity.mPullToRefreshRecyclerView.getRefreshableView().getAdapter().getItemCount() == 2);
    }

    private void selectAll() {
        click(mActivity, R.id.shopping_cart_select_all_tv);
    }

    @Test
    public void selectAllTotalsEveryRowAndPayItLeavesAnUnpaidOrderOfThem() throws Exception {
        selectAll();
        assertTrue(mActivity.mSelectAllChk.isChecked());
        // 128.50 sums both rows at their quantities; the checkout label counts selected rows, not
        // items, so 3 items in 2 rows read 结算(2).
        assertEquals("128.50", mActivity.mSumTv.getText().toString());
        assertEquals("结算(2)", mActivity.mPayIt.getText().toString());

        mActivity.mPayIt.performClick();
        // Payment does not complete here, so the toast about an unpaid order is awaited; the order
        // still records cart ids C1,C2 and amount 128.5.
        waitFor(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = mBackend.orders.get(0);
        assertEquals("C1,C2", order.get("cartIds"));
        assertEquals(128.5, (Double) order.get("amount"), 0);
    }

    @Test
    public void selectAllTwiceClearsTheRowsAndTheTotal() {
        selectAll();
        selectAll();
        assertFalse(mActivity.mSelectAllChk.isChecked());
        assertEquals("0.00", mActivity.mSumTv.getText().toString());
        assertEquals("结算(0)", mActivity.mPayIt.getText().toString());
        click(mActivity.mPayIt);
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(mBackend.orders.isEmpty());
    }

    @Test
    public void anErrorAnswerIsToldAndOrdersNothing() throws Exception {
        selectAll();
        // Dropping the second cart entry after selection makes checkout name a row the backend no
        // longer has, so it answers with the error toast.
        mBackend.carts.get(mUid).remove(1);
        mActivity.mPayIt.performClick();
        waitFor(() -> "购物车中没有该商品".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mBackend.orders.isEmpty());
        // A failed checkout leaves the shown total as it was.
        assertEquals("128.50", mActivity.mSumTv.getText().toString());
    }
}
