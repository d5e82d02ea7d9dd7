/*
 * Drives the shop home screen under Robolectric against a fresh Backend, opened for shop "1" and
 * held in setup until the shop name loaded from the backend shows. Each test clicks a view and
 * reads the intent the activity started next, then checks its target class, action, data or
 * extras. The goods test lays the list out by hand so rows are bound, and re-reads the first row
 * after each sort tab click.
 */
package com.evmetro.znj.locallife.shop;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.locallife.message.MessageMainActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.splash.SplashActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

    private ShopHomeActivity mActivity;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        // The "intent_key_shop_id" extra picks the shop to load; "1" reappears below in the
        // introduction URL and in the search screen's extra.
        Intent intent = new Intent().putExtra("intent_key_shop_id", "1");
        mActivity = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get();
        // The name arrives asynchronously, so waitFor polls until it matches; every test starts
        // only after the shop data is in.
        waitFor(() -> "金陵果园".contentEquals(mActivity.shopName.getText()));
    }

    /**
     * Clicks through the shared helper, then pops the next started intent, so each call consumes
     * exactly one intent; a click that starts nothing yields null.
     */
    private Intent click(int id) {
        SplashActivityTest.click(mActivity, id);
        return shadowOf(mActivity).getNextStartedActivity();
    }

    @Test
    public void theThreeRowsOpenTheIntroductionTheMapAndTheDialer() {
        Intent introduction = click(R.id.shop_introduce_rela);
        assertEquals(WebViewActivity.class.getName(), introduction.getComponent().getClassName());
        assertEquals("https://www.evmetro.example/shop/1.html", introduction.getStringExtra("intent_key_url"));
        Intent map = click(R.id.shop_addr_rela);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
        Intent dial = click(R.id.shop_tell_rela);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:025-8100000", dial.getDataString());
    }

    @Test
    public void searchOpensTheShopSearchAndSettingTheMessages() {
        Intent search = click(R.id.shop_home_search_tv);
        assertEquals(SearchShopActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("1", search.getStringExtra("intent_key_shop_id"));
        assertEquals(MessageMainActivity.class.getName(), click(R.id.settings_iv).getComponent().getClassName());
        assertEquals(View.GONE, mActivity.messageNumBv.getVisibility());
    }

    @Test
    public void aSortChangeReordersAllTheGoods() throws Exception {
        RecyclerView list = ((PullToRefreshRecyclerView) mActivity.findViewById(R.id.shop_allgoods_fragment_rv)).getRefreshableView();
        // A fixed 1080x1920 layout gives the RecyclerView bounds so it binds child views; without
        // it getChildAt finds nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && first(list).startsWith("苹果礼盒"));
        ShopRadioLayout sorts = mActivity.findViewById(R.id.shop_radio_layout);
        // Only the first fruit each ordering produces is relied on: child 2 puts 香蕉 first, child 1
        // puts 橙子 first.
        sorts.getChildAt(2).performClick();
        waitFor(() -> first(list).startsWith("香蕉"));
        sorts.getChildAt(1).performClick();
        waitFor(() -> first(list).startsWith("橙子"));
        // After the child 1 sort, the first row opens goods "1-2".
        list.getChildAt(0).performClick();
        assertEquals("1-2", shadowOf(mActivity).getNextStartedActivity().getStringExtra("intent_key_goods_id"));
    }

    private static String first(RecyclerView list) {
        // Lays out again because the adapter may have changed since the last pass; returns "" when
        // no row is bound, so startsWith checks fail rather than throw.
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0)).getText().toString();
    }
}
