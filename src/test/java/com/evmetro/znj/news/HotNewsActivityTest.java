/*
 * Tests the hot news list opened from MainActivity: tapping an entry opens its detail, the toolbar
 * responds to scroll offsets, and a failed load ends the refresh. Each test starts a Backend.
 * Tests that change mBackend.news do so before open, so the list's first load already sees the
 * change. list reaches the RecyclerView inside the pull-to-refresh wrapper, and waitFor holds each
 * test until the asynchronous load has added rows.
 */
package com.evmetro.znj.news;

import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HotNewsActivityTest {

    private Backend mBackend;

    @Before
    public void setUp() {
        mBackend = Backend.start();
    }

    /** Opens 热点新闻 from the main screen's 首页 row. */
    private static HotNewsActivity open() {
        // Builds MainActivity and clicks every home row whose text matches the hot news label. If
        // none matches, nothing is started and the intent read below is null, so the test fails
        // there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = main.findViewById(R.id.main_home_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("热点新闻".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HotNewsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HotNewsActivity.class, intent).setup().get();
    }

    private static RecyclerView list(HotNewsActivity activity) {
        return ((PullToRefreshRecyclerView) activity.findViewById(R.id.ptr_wrapper)).getRefreshableView();
    }

    @Test
    public void tappingANewsOpensItsDetail() throws Exception {
        HotNewsActivity activity = open();
        // The first news title is read from the second child, so the test waits until more than
        // one child is laid out.
        waitFor(() -> list(activity).getChildCount() > 1);
        assertEquals("公交线路优化调整公告",
                ((TextView) list(activity).getChildAt(1).findViewById(R.id.news_child_item_title)).getText().toString());

        list(activity).getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is given the news id as a string and the news type as an int, here id "2" and
        // type 1.
        assertEquals("2", detail.getStringExtra("key_news_id"));
        assertEquals(1, detail.getIntExtra("key_news_type", 0));
    }

    @Test
    public void theToolbarFadesInPast50AndIsOpaquePast300Pixels() throws Exception {
        // Fifteen copies of the first entry make the list long enough to scroll past 300 pixels;
        // each copy is a new map, so later changes to one do not touch the others.
        for (int i = 0; i < 15; i++) {
            mBackend.news.add(new HashMap<>(mBackend.news.get(0)));
        }
        HotNewsActivity activity = open();
        waitFor(() -> list(activity).getChildCount() > 0);
        View title = activity.findViewById(R.id.toolbar_title);
        View statusHolder = activity.findViewById(R.id.status_holder);

        // Traced offsets: at 50 the title is still hidden, and at 150 it shows while the status
        // holder stays hidden. At 301 the status holder shows and the toolbar is the opaque color.
        // Scrolling back 260, to 41, hides both again.
        list(activity).scrollBy(0, 50);
        assertEquals(View.GONE, title.getVisibility());
        list(activity).scrollBy(0, 100);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, statusHolder.getVisibility());
        list(activity).scrollBy(0, 151);
        assertEquals(View.VISIBLE, statusHolder.getVisibility());
        assertEquals(0xFFF9F9F9, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        list(activity).scrollBy(0, -260);
        assertEquals(View.GONE, title.getVisibility());
        assertEquals(View.GONE, statusHolder.getVisibility());
    }

    @Test
    public void aFailedLoadEndsTheRefresh() throws Exception {
        // Adds an entry whose type is a text value; the test expects this to make the load fail
        // and show the network error toast.
        Map<String, Object> broken = new HashMap<>(mBackend.news.get(0));
        broken.put("type", "头条");
        mBackend.news.add(broken);
        HotNewsActivity activity = open();
        PullToRefreshRecyclerView refresh = activity.findViewById(R.id.ptr_wrapper);
        refresh.setRefreshing();
        waitFor(() -> !refresh.isRefreshing());
        // The toast is posted after the refresh ends, so the main looper runs before the toast
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.isRefreshing());
    }
}
