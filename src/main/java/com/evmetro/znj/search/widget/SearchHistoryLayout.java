package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The words searched for goods and shops, newest first, kept in SharedPreferenceManager: a tapped
 * word goes to the listener, the clear button empties them. Hidden while there are none.
 */
public class SearchHistoryLayout extends LinearLayout {

    private final TagGroup mTagGroup;

    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_search_history, this);
        mTagGroup = findViewById(R.id.search_history_tag_group);
        findViewById(R.id.search_history_clear).setOnClickListener(v -> {
            SharedPreferenceManager.instance().setGoodsSearchHistory(new ArrayList<>());
            showHistory();
        });
        showHistory();
    }

    public void setOnTagClickListener(TagGroup.OnTagClickListener listener) {
        mTagGroup.setOnTagClickListener(listener);
    }

    /** Puts the keyword at the head of the history. */
    public void save(String keyword) {
        List<String> history = SharedPreferenceManager.instance().getGoodsSearchHistory();
        history.remove(keyword);
        history.add(0, keyword);
        SharedPreferenceManager.instance().setGoodsSearchHistory(history);
        showHistory();
    }

    private void showHistory() {
        List<String> history = SharedPreferenceManager.instance().getGoodsSearchHistory();
        mTagGroup.setTags(history);
        setVisibility(history.isEmpty() ? GONE : VISIBLE);
    }
}
