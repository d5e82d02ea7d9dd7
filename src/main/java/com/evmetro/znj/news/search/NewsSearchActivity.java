/*
 * Lets the user search news by keyword. Pressing the keyboard's search action or tapping a history
 * tag runs search. search moves the keyword to the head of the history stored by
 * SharedPreferenceManager, redraws the tags and asks a HotNewsPresenter for matches. The answer
 * arrives in hotNewsData, which hides the history area and shows the result list. Tapping a result
 * opens the news detail with its id and type. The presenter is built in onCreate and unsubscribed
 * in onDestroy, so a request still pending is cancelled with the screen.
 */
package com.evmetro.znj.news.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evmetro.lib.utils.recyclerview.ItemClickSupport;
import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.adapter.HotNewsAdapter;
import com.evmetro.znj.news.presenter.HotNewsContract;
import com.evmetro.znj.news.presenter.HotNewsPresenter;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the news by a keyword; the words searched are kept as a history whose tags search
 * again.
 */
public class NewsSearchActivity extends BaseActivity<HotNewsContract.Presenter> implements HotNewsContract.View {

    @BindView(R.id.search_home_ll)
    LinearLayout searchContentLayout;
    @BindView(R.id.search_history_ll)
    ViewGroup mSearchHistoryHeader;
    @BindView(R.id.tag_group)
    TagGroup mSearchHistoryTagGroup;
    @BindView(R.id.search_shop_title_layout)
    ResultHomeTitleLayout titleLayout;

    private RecyclerView mResultView;
    private final HotNewsAdapter mAdapter = new HotNewsAdapter();
    private HotNewsPresenter mSearchPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchPresenter = new HotNewsPresenter(this);
        mResultView = findViewById(R.id.news_search_result);
        mResultView.setLayoutManager(new LinearLayoutManager(this));
        mResultView.setAdapter(mAdapter);
        // getItem can return null for a position; then the tap does nothing instead of opening a
        // detail without an id.
        ItemClickSupport.addTo(mResultView).setOnItemClickListener((recyclerView, position, v) -> {
            NewsArticle article = mAdapter.getItem(position);
            if (article != null) {
                Bundle bundle = new Bundle();
                bundle.putString("key_news_id", article.getArticleId());
                bundle.putInt("key_news_type", article.getType());
                NavigationUtil.toNewsDetail(this, bundle);
            }
        });
        titleLayout.getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, so the field keeps its default handling of them.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The text is trimmed here, so a keyword of only spaces becomes empty and search
            // ignores it.
            search(v.getText().toString().trim());
            return true;
        });
        // A history tag runs the same search, which also moves that tag to the front of the
        // history.
        mSearchHistoryTagGroup.setOnTagClickListener(this::search);
        showSearchHistory();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_search);
    }

    /** Saves the keyword at the head of the history and lists the news that match it. */
    private void search(String keyword) {
        // An empty keyword changes neither the history nor the results.
        if (keyword.isEmpty()) {
            return;
        }
        List<String> history = SharedPreferenceManager.instance().getSearchHistory();
        // Removing before inserting keeps each keyword once. For example, searching "a" with
        // history [b, a] gives [a, b].
        history.remove(keyword);
        history.add(0, keyword);
        // The whole reordered list is written back so the new order is kept.
        SharedPreferenceManager.instance().setSearchHistory(history);
        showSearchHistory();
        // Puts the keyword into the field, so a tag tap shows which word was searched.
        titleLayout.getSearchEditText().setText(keyword);
        mSearchPresenter.searchNews(keyword);
    }

    private void showSearchHistory() {
        List<String> history = SharedPreferenceManager.instance().getSearchHistory();
        mSearchHistoryTagGroup.setTags(history);
        // The history header is hidden while there is no history, for example after
        // clearSearchHistory.
        mSearchHistoryHeader.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void hotNewsData(List<NewsArticle> list) {
        // Once results arrive, the history area stays hidden; nothing in this class makes it
        // visible again.
        searchContentLayout.setVisibility(View.GONE);
        mResultView.setVisibility(View.VISIBLE);
        mAdapter.setData(list);
    }

    /**
     * Stores an empty list, and showSearchHistory then empties the tags and hides the header.
     */
    void clearSearchHistory() {
        SharedPreferenceManager.instance().setSearchHistory(new ArrayList<>());
        showSearchHistory();
    }

    @Override
    protected void onDestroy() {
        // Cancels a search still in flight before the activity is torn down, so hotNewsData is not
        // called on a destroyed screen.
        mSearchPresenter.unSubscribe();
        super.onDestroy();
    }
}
