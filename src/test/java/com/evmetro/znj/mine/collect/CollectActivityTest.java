/*
 * Checks the favourites screen. Setup stores three goods in a new account's collection, logs in,
 * builds the activity and waits for three rows. The tests tap rows to toggle selection and press
 * cancel. They expect only the selected goods to leave the backend's list, and expect a toast with
 * no removal when nothing is selected.
 */
package com.evmetro.znj.mine.collect;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    /**
     * The same list object is put into backend.collections, so the size checks after cancelling
     * depend on the backend removing entries from this very list.
     */
    private List<Map<String, Object>> mGoods;
    private CollectActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() throws Exception {
        Backend backend = Backend.start();
        Map<String, Object> account = backend.addAccount("13900007777", "abc123");
        mGoods = new ArrayList<>();
        for (String name : new String[]{"雨花茶", "盐水鸭", "云锦书签"}) {
            Map<String, Object> goods = new HashMap<>();
            // The size is read before each add, so the ids come out as G0, G1 and G2.
            goods.put("goodsId", "G" + mGoods.size());
            goods.put("goodsName", name);
            mGoods.add(goods);
        }
        backend.collections.put((String) account.get("uid"), mGoods);
        // Blocks until login completes, so the user is signed in before the activity starts and
        // asks for its collection.
        LoginManager.getUserInfo("13900007777", "abc123").blockingFirst();
        mActivity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        mList = ((PullToRefreshRecyclerView) mActivity.findViewById(R.id.collect_recycler_view)).getRefreshableView();
        // Rows arrive asynchronously, and the tests index children 0 to 2, so all three must be
        // laid out first.
        waitFor(() -> mList.getChildCount() == 3);
    }

    @Test
    public void cancelsTheSelectedGoods() throws Exception {
        click(mList.getChildAt(0));
        // Tapping the third row twice toggles it off again, which leaves only 雨花茶 selected.
        click(mList.getChildAt(2));
        click(mList.getChildAt(2));
        assertEquals(true, mList.getChildAt(0).isSelected());
        assertEquals(false, mList.getChildAt(2).isSelected());

        click(mActivity.findViewById(R.id.btn_collect_cancel));
        waitFor(() -> mList.getChildCount() == 2);
        assertEquals(2, mGoods.size());
        // With 雨花茶 removed, 盐水鸭 moves to the front of the shared list.
        assertEquals("盐水鸭", mGoods.get(0).get("goodsName"));
    }

    @Test
    public void nothingSelectedIsToldAndCancelsNothing() {
        click(mActivity.findViewById(R.id.btn_collect_cancel));
        assertEquals("请选择要取消收藏的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(3, mGoods.size());
    }
}
