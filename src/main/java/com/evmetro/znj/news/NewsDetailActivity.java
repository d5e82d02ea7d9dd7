/*
 * Shows a news article and its comments in one pull-to-refresh list; NewsCommentAdapter puts a
 * NewsHeaderLayout at position 0 and the comments after it. parserIntent supplies the id, type and
 * union flag that onCreate passes on to NewsDetailPresenter. The presenter fetches content and
 * comments and calls back showContent, showComments and addCommentSuccess. The bottom area
 * switches between a comment box and an edit layout that uses either the soft keyboard or an emoji
 * panel, and viewClick routes the taps. Posting a comment needs non-empty text and a signed-in
 * user.
 */
package com.evmetro.znj.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.EmojiLayout;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.news.adapter.NewsCommentAdapter;
import com.evmetro.znj.news.model.NewsComment;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.news.widget.NewsHeaderLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/**
 * A news article ("key_news_id", "key_news_type"; "intent_key_is_union" for a union article):
 * NewsHeaderLayout heads the list of its comments, and the bar at the bottom writes a comment,
 * shares the article or goes to the comments.
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailContract.Presenter> implements NewsDetailContract.View {

    @BindView(R.id.toolbar)
    ToolbarActionbar toolbarActionbar;
    @BindView(R.id.layout_comment_groupview)
    LinearLayout commentGroupView;
    @BindView(R.id.ptr_news_comment)
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    @BindView(R.id.ll_comment_box)
    LinearLayout commentBoxLayout;
    @BindView(R.id.layout_comment_edit)
    LinearLayout commentEditLayout;
    @BindView(R.id.edit_comment_content)
    EditText commentContentEdit;
    @BindView(R.id.comment_num_point_bv)
    BadgeView commentNumBv;
    @BindView(R.id.iv_news_comment_face_btn)
    ImageView faceIv;
    @BindView(R.id.iv_news_comment_keyword_btn)
    ImageView keywordIv;
    @BindView(R.id.fl_container)
    FrameLayout faceContainer;
    @BindView(R.id.blank_view)
    View blankView;

    /**
     * Filled by parserIntent from the intent extras; the type defaults to 0 and the union flag to
     * false when absent. onCreate uses these values after super.onCreate, so they must be set by
     * then.
     */
    private String mNewsId;
    private int mNewsType;
    private boolean mIsUnion;
    /**
     * Kept as the concrete class because the header and viewClick call methods outside the
     * contract, such as shareToFriend.
     */
    private NewsDetailPresenter mNewsPresenter;
    private NewsHeaderLayout mHeader;
    private NewsCommentAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarActionbar.setTitle(R.string.news_detail);
        mNewsPresenter = new NewsDetailPresenter(this, this);
        RecyclerView recyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated with the RecyclerView as parent but not attached, so the adapter can hand it
        // out as the position-0 row with the right layout params.
        mHeader = (NewsHeaderLayout) getLayoutInflater().inflate(R.layout.layout_news_header, recyclerView, false);
        // The union flag and presenter reach the header before any content is requested, so
        // showContent can rely on them.
        mHeader.setmIsUnion(mIsUnion);
        mHeader.setNewsPresenter(mNewsPresenter);
        mAdapter = new NewsCommentAdapter(mHeader);
        recyclerView.setAdapter(mAdapter);
        // Pull to refresh reloads only the comments; the article content is fetched once, below.
        mPullToRefreshRecyclerView.setOnRefreshListener(refreshView -> mNewsPresenter.getComments(mNewsId));
        ((EmojiLayout) faceContainer.getChildAt(0)).setEditText(commentContentEdit);
        // Content and comments are requested separately, so their callbacks may arrive in either
        // order.
        mNewsPresenter.getContent(mNewsId, mNewsType);
        mNewsPresenter.getComments(mNewsId);
    }

    @Override
    protected void parserIntent() {
        mNewsId = getIntent().getStringExtra("key_news_id");
        mNewsType = getIntent().getIntExtra("key_news_type", 0);
        mIsUnion = getIntent().getBooleanExtra("intent_key_is_union", false);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_news_detail);
    }

    @Override
    public void showContent(NewsContentItem item) {
        mHeader.showContent(item);
    }

    @Override
    public void showComments(List<NewsComment> list) {
        // Ends the refresh indicator before the data is swapped, both after a pull and after the
        // first load.
        mPullToRefreshRecyclerView.onRefreshComplete();
        mAdapter.setData(list);
        // Recounts after every data change, so the badge and the header's comment title follow the
        // list.
        showCommentCount();
    }

    @Override
    public void addCommentSuccess(NewsComment comment) {
        // The new comment is put at the front locally, without reloading the list from the server.
        mAdapter.addFirst(comment);
        showCommentCount();
        // Clearing the text and restoring the bottom bar brings the view back to its state before
        // the comment button was tapped.
        commentContentEdit.setText("");
        commentEditLayout.setVisibility(View.GONE);
        faceContainer.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        commentBoxLayout.setVisibility(View.VISIBLE);
        showKeyboard(false);
    }

    private void showCommentCount() {
        // For example, with three comments the badge shows 3 and the header's comment title is
        // shown; with none, the title is hidden.
        commentNumBv.setBadgeCount(mAdapter.getCommentCount());
        mHeader.setCommentTitleVisibile(mAdapter.getCommentCount() > 0);
    }

    void viewClick(View view) {
        switch (view.getId()) {
            // Swaps the comment box for the edit layout, shows the blank view and raises the
            // keyboard.
            case R.id.tv_comment_btn:
                commentBoxLayout.setVisibility(View.GONE);
                commentEditLayout.setVisibility(View.VISIBLE);
                blankView.setVisibility(View.VISIBLE);
                showKeyboard(true);
                break;
            case R.id.iv_news_comment_face_btn:
                showFace(true);
                break;
            case R.id.iv_news_comment_keyword_btn:
                showFace(false);
                break;
            case R.id.tv_comment_send:
                sendComment();
                break;
            case R.id.frame_share_btn:
                mNewsPresenter.shareToFriend();
                break;
            // Position 1 is the first comment, since position 0 is the header. Offset 0 scrolls it
            // to the top of the list.
            case R.id.frame_pl_icon:
                ((LinearLayoutManager) mPullToRefreshRecyclerView.getRefreshableView().getLayoutManager())
                        .scrollToPositionWithOffset(1, 0);
                break;
            default:
                break;
        }
    }

    /** The emoji panel in place of the keyboard, or the keyboard back. */
    private void showFace(boolean face) {
        // The emoji panel and the keyboard are exclusive. The face and keyboard buttons swap, so
        // only the button leading to the other input is shown.
        faceContainer.setVisibility(face ? View.VISIBLE : View.GONE);
        faceIv.setVisibility(face ? View.GONE : View.VISIBLE);
        keywordIv.setVisibility(face ? View.VISIBLE : View.GONE);
        showKeyboard(!face);
    }

    private void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // Focus comes first, because showSoftInput acts on a focused view.
            commentContentEdit.requestFocus();
            imm.showSoftInput(commentContentEdit, 0);
        } else {
            // Hiding needs only the window token, so it works whether or not the field still has
            // focus.
            imm.hideSoftInputFromWindow(commentContentEdit.getWindowToken(), 0);
        }
    }

    private void sendComment() {
        String content = commentContentEdit.getText().toString().trim();
        // The checks run in order. Empty text gets a toast even for a signed-out user; a
        // signed-out user with text is sent to login and the text is kept.
        if (content.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.news_comment_empty));
        } else if (LoginManager.getUserInfo() == null) {
            NavigationUtil.toLogin(this);
        } else {
            mNewsPresenter.addComment(mNewsId, content);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the presenter's requests before the activity is torn down.
        mNewsPresenter.unSubscribe();
        super.onDestroy();
    }
}
