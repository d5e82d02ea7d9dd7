/*
 * Robolectric tests of the goods detail screen against an in-process Backend, together with public
 * static helpers that other test classes reuse. signIn registers and signs in a fixed phone. open
 * searches for goods by name through the search screen, taps the first result and builds the
 * detail from the intent that search started. It then waits until the detail holds goods of that
 * name. row waits for a RecyclerView position to be laid out. The tests cover share, collect,
 * coupons, the cart, stock, the buy password, reminders and the navigation buttons, checking the
 * screen and the backend's per-user maps.
 */
package com.evmetro.znj.locallife.productdetail;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.locallife.pay.ConfirmOrderActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchHomeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private Backend mBackend;
    private String mUid;

    @Before
    public void setUp() {
        mBackend = Backend.start();
        mUid = signIn(mBackend);
    }

    /** Signs in a new user; answers the uid. */
    public static String signIn(Backend backend) {
        String uid = (String) backend.addAccount("13900006666", "abc123").get("uid");
        LoginManager.getUserInfo("13900006666", "abc123").blockingFirst();
        return uid;
    }

    /** Searches the goods by its name, opens its row and waits for the detail to show it. */
    public static ProductDetailActivity open(String name) throws Exception {
        SearchHomeActivity search = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        // Expects one search result and taps its first row; the detail is built from the intent
        // that tap started.
        SearchHomeActivityTest.search(search, search.findViewById(R.id.search_home_edit), name, 1).getChildAt(0).performClick();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.getGoods() != null && name.equals(detail.getGoods().getName()));
        return detail;
    }

    /**
     * Counts the children of fragment_container; the tests expect 0 once a panel or dialog has
     * been closed.
     */
    private static int shown(ProductDetailActivity detail) {
        return ((ViewGroup) detail.findViewById(R.id.fragment_container)).getChildCount();
    }

    /** The row at the position of a list, once it is laid out. */
    public static View row(RecyclerView list, int position) throws Exception {
        // Waits until the position has a holder, then looks it up again, because the lambda cannot
        // return the view.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void shareSendsTheNameAndLink() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        click(detail, R.id.product_detail_share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is the goods name followed by the link for goods id 1-1.
        assertEquals("苹果礼盒 https://www.evmetro.example/goods/1-1.html",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void collectThenUncollect() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        TextView collect = detail.findViewById(R.id.detail_collection);
        click(collect);
        waitFor(() -> "已收藏".contentEquals(collect.getText()));
        // Collecting stores the goods id for the user. Tapping again must restore the label and
        // empty that user's list.
        assertEquals("1-1", mBackend.collections.get(mUid).get(0).get("goodsId"));
        click(collect);
        waitFor(() -> "收藏".contentEquals(collect.getText()));
        assertTrue(mBackend.collections.get(mUid).isEmpty());
    }

    @Test
    public void obtainACouponOfTheGoods() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        click(detail, R.id.product_detail_coupons_layout);
        TextView obtain = row(detail.findViewById(R.id.dialog_coupon_recyclerview), 0).findViewById(R.id.item_coupons_obtain);
        click(obtain);
        // The obtain button turns disabled once the coupon is held; closing the dialog with btn_ok
        // must leave the container empty.
        waitFor(() -> !obtain.isEnabled());
        assertEquals(Collections.singleton("C1"), mBackend.heldCoupons.get(mUid));
        click(detail, R.id.btn_ok);
        assertEquals(0, shown(detail));
    }

    @Test
    public void addTheChosenStandardAndCountToTheCart() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        click(detail, R.id.product_detail_add_to_cart);
        click(((ViewGroup) detail.findViewById(R.id.product_plus_minus_layout)).getChildAt(2));
        // After one plus tap the count is 2, and the total ¥116.00 means ¥58.00 each.
        assertEquals("¥116.00", ((TextView) detail.findViewById(R.id.product_total_fee)).getText().toString());
        click(detail, R.id.btn_add_cart);
        waitFor(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, mBackend.carts.get(mUid).get(0).get("count"));
        assertEquals(0, shown(detail));
    }

    @Test
    public void aStandardWithoutStockOffersNoButtonsAndTheCountStaysAtOne() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        click(detail, R.id.product_detail_selected_count);
        ViewGroup count = detail.findViewById(R.id.product_plus_minus_layout);
        // Child 0 is the minus button; at a count of 1, a tap must leave the text at "1".
        click(count.getChildAt(0));
        assertEquals("1", ((TextView) count.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_no_stock).getVisibility());
        // The second standard has no stock, so the no-stock button shows and the buy button is
        // hidden.
        click(((ViewGroup) detail.findViewById(R.id.product_standard_flexbox)).getChildAt(1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_no_stock).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_buy).getVisibility());
    }

    @Test
    public void buyNowPastTheBuyPasswordOpensTheOrderConfirm() throws Exception {
        // This goods asks for a buy password. A wrong one only toasts and leaves no panel, and the
        // right one opens the panel whose buy button starts the confirm screen for goods 1-2.
        ProductDetailActivity detail = open("橙子");
        click(detail, R.id.product_detail_buy_now);
        EditText password = detail.findViewById(R.id.buy_password_edittext);
        password.setText("1234");
        click(detail, R.id.btn_confirm);
        waitFor(() -> "购买密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shown(detail));

        password.setText("8888");
        click(detail, R.id.btn_confirm);
        waitFor(() -> detail.findViewById(R.id.btn_buy) != null);
        click(detail, R.id.btn_buy);
        Intent confirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("1-2", confirm.getStringExtra("intent_key_goods_id"));
    }

    @Test
    public void setTheSnapUpReminder() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        TextView remind = detail.findViewById(R.id.snap_up_setting);
        click(remind);
        // The button turns disabled once the reminder is saved, with the goods id kept in the
        // user's reminder set.
        waitFor(() -> !remind.isEnabled());
        assertEquals("已设置提醒", remind.getText().toString());
        assertEquals(Collections.singleton("1-1"), mBackend.reminders.get(mUid));
    }

    @Test
    public void theCartBackAndMoreButtons() throws Exception {
        ProductDetailActivity detail = open("苹果礼盒");
        click(detail, R.id.product_detail_shopping_cart);
        assertEquals(ShoppingCartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, R.id.product_detail_more);
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        // Runs the menu's listener with its first item, which is expected to start MainActivity;
        // back must finish the detail.
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().getItem(0));
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail, R.id.product_detail_actionbar_back);
        assertTrue(detail.isFinishing());
    }
}
