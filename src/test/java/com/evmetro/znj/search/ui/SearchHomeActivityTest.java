/*
 * Robolectric tests of the goods and shop search screens against the Backend started in setUp. The
 * search helper types a keyword, fires the keyboard's search action and polls until the result
 * layout holds the expected number of rows. row reads one row's text. The tests check goods
 * matches and their history, switching to shop search and opening a shop, and the search limited
 * to one shop's goods.
 */
package com.evmetro.znj.search.ui;

import static com.evmetro.znj.splash.SplashActivityTest.click;
import static com.evmetro.znj.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.backend.Backend;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchHomeActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    /** Types the keyword, searches and waits for the rows it lists. */
    public static LinearLayout search(Activity activity, EditText edit, String keyword, int rows) throws Exception {
        // Takes the activity and edit field separately so it also serves SearchShopActivity, whose
        // field is not search_home_edit; rows must be the exact final count, or waitFor fails once
        // its polling runs out.
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        LinearLayout result = activity.findViewById(R.id.search_result_ll);
        waitFor(() -> result.getChildCount() == rows);
        return result;
    }

    private static String row(LinearLayout result, int index) {
        // Each result row must be a TextView holding the item's text, such as name and price.
        return ((TextView) result.getChildAt(index)).getText().toString();
    }

    @Test
    public void aGoodsSearchListsItsMatchesAndKeepsTheWord() throws Exception {
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        LinearLayout result = search(activity, activity.findViewById(R.id.search_home_edit), "果", 2);
        assertEquals("苹果礼盒 ¥58.00", row(result, 0));
        assertEquals("水果拼盘 ¥25.00", row(result, 1));
        // Goods keywords go to the goods history list.
        assertEquals(Collections.singletonList("果"), SharedPreferenceManager.instance().getGoodsSearchHistory());
    }

    @Test
    public void aShopSearchListsItsMatchesAndAShopRowOpensItsShop() throws Exception {
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        TextView type = activity.findViewById(R.id.search_home_type_tv);
        click(type);
        // Clicking the type label switches the search from goods to shops.
        assertEquals("店铺", type.getText().toString());

        LinearLayout result = search(activity, activity.findViewById(R.id.search_home_edit), "秦淮", 1);
        assertTrue(row(result, 0).startsWith("秦淮小吃铺"));
        result.getChildAt(0).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        // The shop's id reaches ShopHomeActivity as a string extra.
        assertEquals("2", shop.getStringExtra("intent_key_shop_id"));
    }

    @Test
    public void theShopSearchListsOnlyThatShopsGoods() throws Exception {
        Intent intent = new Intent().putExtra("intent_key_shop_id", "1");
        SearchShopActivity activity = Robolectric.buildActivity(SearchShopActivity.class, intent).setup().get();
        // Of the two goods the same keyword found above, only the one from shop 1 is listed.
        LinearLayout result = search(activity, activity.searchEditText, "果", 1);
        assertEquals("苹果礼盒 ¥58.00", row(result, 0));

        click(activity, R.id.search_shop_del_iv);
        // The delete icon empties the field, and the cancel label finishes the screen.
        assertEquals("", activity.searchEditText.getText().toString());
        click(activity, R.id.search_shop_cancel_tv);
        assertTrue(activity.isFinishing());
    }
}
