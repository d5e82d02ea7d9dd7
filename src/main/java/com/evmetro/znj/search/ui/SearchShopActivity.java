/*
 * Searches the goods of the shop whose id arrives in the intent. It reuses
 * SearchHomeActivity.searchGoods with that id, so results replace the content area as on the
 * search home. parserIntent reads the shop id, and onCreate wires the history layout so each
 * keyword runs a search. cancelClick closes the screen and deleteKeyWord empties the field.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

/**
 * Searches the goods of one shop, "intent_key_shop_id", by a keyword, as the search home does.
 */
public class SearchShopActivity extends BaseActivity<Object> {

    LinearLayout searchContentLayout;
    SearchHistoryLayout searchHisLayout;
    EditText searchEditText;

    private String mShopId;

    @Override
    protected void parserIntent() {
        mShopId = getIntent().getStringExtra("intent_key_shop_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mShopId is read when each search runs, and every subscription joins this activity's
        // disposables.
        searchHisLayout.setSearchEdit(searchEditText, keyword -> mCompositeDisposable.add(SearchHomeActivity.searchGoods(this,
                keyword, mShopId, searchContentLayout, findViewById(R.id.search_result_ll))));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_shop);
    }

    void cancelClick() {
        finish();
    }

    void deleteKeyWord() {
        // setText(null) leaves the field empty.
        searchEditText.setText(null);
    }
}
