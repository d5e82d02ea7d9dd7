/*
 * Robolectric tests of the news search screen, reached the way a user reaches it: setUp builds
 * MainActivity, clicks its news-search row and builds NewsSearchActivity from the intent that
 * click started. One test types a keyword and checks the result list, the stored search history
 * and the detail screen a result opens. The other seeds the history, searches again from a tag and
 * clears it. Shared preferences carry the history between the activity and the assertions.
 */
package com.evmetro.znj.news.search;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.news.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {

    private NewsSearchActivity mSearch;

    @Before
    public void setUp() {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every child of this row container is cast to TextView, so a row of any other view type
        // would throw here.
        ViewGroup rows = main.findViewById(R.id.main_home_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (main.getString(R.string.news_search).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        // If no row's text matched, nothing was started, the intent is null and the next call
        // throws.
        assertEquals(NewsSearchActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the started intent, rather than a bare one, gives the search screen
        // whatever extras MainActivity put on it.
        mSearch = Robolectric.buildActivity(NewsSearchActivity.class, intent).setup().get();
    }

    /**
     * Looked up on each call because the second test replaces mSearch with a newly built activity.
     */
    private RecyclerView results() {
        return mSearch.findViewById(R.id.news_search_result);
    }

    @Test
    public void aSearchListsTheMatchingNewsAndKeepsTheWord() throws Exception {
        // With no stored history the history section starts hidden.
        assertEquals(View.GONE, mSearch.findViewById(R.id.search_history_ll).getVisibility());
        EditText edit = mSearch.findViewById(R.id.search_home_edit);
        edit.setText("地铁");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive asynchronously, so the test polls until the list holds the two matches.
        waitFor(() -> results().getChildCount() == 2);
        assertEquals(View.GONE, mSearch.findViewById(R.id.search_home_ll).getVisibility());
        assertEquals("春运期间地铁延长运营时间",
                ((TextView) results().getChildAt(1).findViewById(R.id.news_child_item_title)).getText().toString());
        assertEquals(Arrays.asList("地铁"), SharedPreferenceManager.instance().getSearchHistory());

        results().getChildAt(1).performClick();
        Intent detail = shadowOf(mSearch).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row's news id travels to the detail screen as the key_news_id extra.
        assertEquals("3", detail.getStringExtra("key_news_id"));
    }

    @Test
    public void aHistoryTagSearchesAgainAndClearingEmptiesTheHistory() throws Exception {
        SharedPreferenceManager.instance().setSearchHistory(Arrays.asList("公交", "地铁"));
        // Rebuilt after seeding because the tags are read from the history when the activity is
        // created.
        mSearch = Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
        ViewGroup tags = mSearch.findViewById(R.id.tag_group);
        assertEquals(2, tags.getChildCount());
        tags.getChildAt(1).performClick();
        waitFor(() -> results().getChildCount() == 2);
        // Searching from the second tag moves its word to the front without duplicating it: [公交,
        // 地铁] becomes [地铁, 公交].
        assertEquals(Arrays.asList("地铁", "公交"), SharedPreferenceManager.instance().getSearchHistory());

        click(mSearch, R.id.search_history_clear_iv);
        assertTrue(SharedPreferenceManager.instance().getSearchHistory().isEmpty());
        // Clearing removes the tag views as well as the stored list.
        assertEquals(0, tags.getChildCount());
        assertEquals(View.GONE, mSearch.findViewById(R.id.search_history_ll).getVisibility());
    }
}
