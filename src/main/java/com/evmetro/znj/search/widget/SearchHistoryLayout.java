package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

    /**
     * Hands a word to search, from the edit's search key (trimmed) or from a tap on the history; a
     * word that isn't empty goes first to the head of the history and into the edit.
     */
    public void setSearchEdit(EditText edit, TagGroup.OnTagClickListener search) {
        TagGroup.OnTagClickListener onWord = keyword -> {
            if (keyword.isEmpty()) {
                return;
            }
            save(keyword);
            edit.setText(keyword);
            search.onTagClick(keyword);
        };
        edit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            onWord.onTagClick(v.getText().toString().trim());
            return true;
        });
        mTagGroup.setOnTagClickListener(onWord);
    }

    /** Puts the keyword at the head of the history. */
    private void save(String keyword) {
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
