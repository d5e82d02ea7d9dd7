/*
 * Shows one board and acts on it through a ForumPresenter that reports back to showForum. onCreate
 * asks for the board by the id parserIntent read. The answer is kept in mForum, which sharing and
 * following need, and both do nothing until it arrives. Posting opens PostForumActivity with the
 * board's id and the name shown in the title.
 */
package com.evmetro.znj.community.forum.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.community.forum.ForumContract;
import com.evmetro.znj.community.forum.ForumPresenter;
import com.evmetro.znj.community.forum.model.ForumInfo;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A board ("intent_key_forum_id"): its name and logo, following it, sharing it and posting on it.
 */
public class ForumModuleDetailActivity extends BaseActivity<ForumContract.Presenter> implements ForumContract.View {

    SimpleDraweeView mLogo;
    TextView mTitle;
    TextView mSubjectNum;
    TextView mReplyNum;
    TextView mTodayPostNum;
    SimpleDraweeView mClipView;
    ClipImageSwipeLayout mSwipeLayout;
    LinearLayout mTopPostContainer;
    TabLayout mTabLayout;
    ViewPager mPager;
    TextView tvFollow;
    ImageView ivFollow;
    Button postNewBtn;
    PhotoBanner adBanner;
    StickyNestedScrollView mScrollView;
    ImageView mBack;
    ImageView mShareButton;
    View mToolbar;
    View mTitleBottomLine;
    View mFollow;

    /**
     * Read in parserIntent. It is used for loading, following and posting, so it must be set
     * before onCreate calls getForum.
     */
    private String mForumId;
    /**
     * Null until showForum runs, which is what the null checks in share and sendFocus test for.
     */
    private ForumInfo mForum;

    @Override
    protected void parserIntent() {
        mForumId = getIntent().getStringExtra("intent_key_forum_id");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_forum_module_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ForumPresenter(this, this);
        // Sent after the presenter exists. The reply arrives in showForum.
        mPresenter.getForum(mForumId);
    }

    @Override
    public void showForum(ForumInfo forum) {
        mForum = forum;
        mTitle.setText(forum.getName());
        mLogo.setImageURI(forum.getLogo());
        // The label and the icon's selected state both follow the same flag, so they always agree
        // after a load.
        tvFollow.setText(forum.isFollowed() ? R.string.forum_followed : R.string.forum_follow);
        ivFollow.setSelected(forum.isFollowed());
    }

    void onBackClicked() {
        finish();
    }

    void share() {
        if (mForum != null) {
            NavigationUtil.toShare(this, mForum.getName() + " " + mForum.getShareUrl());
        }
    }

    void sendFocus() {
        if (mForum != null) {
            // Asks for the opposite of the loaded state. mForum is not changed here, so the screen
            // only changes when showForum receives a new board.
            mPresenter.follow(mForumId, !mForum.isFollowed());
        }
    }

    void postNewForum() {
        Bundle extras = new Bundle();
        extras.putString("intent_key_forum_id", mForumId);
        // Uses the title's text, which is the board name once showForum has run, or whatever the
        // layout holds before then.
        extras.putString("intent_key_name", mTitle.getText().toString());
        // There is no goods id in these extras, so PostForumActivity opens its board-post
        // fragment.
        NavigationUtil.toPostForum(this, extras);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
