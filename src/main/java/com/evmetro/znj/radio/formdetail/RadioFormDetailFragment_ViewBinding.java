/*
 * Connects RadioFormDetailFragment to the views under a supplied root view. The constructor
 * resolves 54 view fields by resource id and attaches 17 debounced click listeners, each calling
 * one no-argument fragment method. Eleven of those clickable views are also stored in fragment
 * fields, and six only get a listener. The constructor must run first, and unbind exactly once
 * afterwards. Unbind nulls the fragment's view fields and removes every listener, using its own
 * saved copies of the clickable views.
 */
package com.evmetro.znj.radio.formdetail;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;

/**
 * Only a constructor that takes an explicit root exists here, so the caller must pass the inflated
 * fragment view rather than a window.
 */
public class RadioFormDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind also treats null as its "already cleared"
     * flag.
     */
    private RadioFormDetailFragment target;

    /**
     * The 17 numbered fields keep each click source, in constructor order. They are needed because
     * unbind nulls the fragment's fields before removing listeners. Six sources (iv_back,
     * send_msg, icon_forum_post_add, icon_forum_post_emjo, gb_pb_comment_btn_ll, tv_goall_hear)
     * have no fragment field at all.
     */
    private View view2131297335;
    private View view2131299205;
    private View view2131297483;
    private View view2131297476;
    private View view2131297470;
    private View view2131299342;
    private View view2131299128;
    private View view2131299127;
    private View view2131296556;
    private View view2131299387;
    private View view2131296543;
    private View view2131297414;
    private View view2131298748;
    private View view2131297234;
    private View view2131297236;
    private View view2131297132;
    private View view2131299260;

    /**
     * Every id looked up must exist under source, or the required lookup throws. A throw partway
     * through leaves the fields assigned before that point set on the fragment, and no binding
     * object is returned to unbind.
     */
    public RadioFormDetailFragment_ViewBinding(final RadioFormDetailFragment target, View source) {
        this.target = target;

        // Reused for each clickable view. It is assigned right before its field cast and listener,
        // so each anonymous listener is attached to the view just looked up.
        View view;
        target.mRlReturnHearParent = Utils.findRequiredViewAsType(source, R.id.rl_return_hear, "field 'mRlReturnHearParent'", RelativeLayout.class);
        target.mLLConversation = Utils.findRequiredViewAsType(source, R.id.ll_conversation, "field 'mLLConversation'", LinearLayout.class);
        // No type check is applied here, so any view class found at v_play is accepted. The same
        // holds for view_diver further down.
        target.mVPlay = Utils.findRequiredView(source, R.id.v_play, "field 'mVPlay'");
        // The description names both the field and the handler. If item_fm_image is missing, the
        // error message points at both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.item_fm_image, "field 'mMyImageView' and method 'onItemFmImageClicked'");
        // Casting the already-found view avoids a second lookup. It throws if the view at this id
        // is not a SimpleDraweeView.
        target.mMyImageView = Utils.castView(view, R.id.item_fm_image, "field 'mMyImageView'", SimpleDraweeView.class);
        view2131297335 = view;
        // Each listener closes over the final constructor parameter target, not the field. This is
        // why unbind must remove the listeners to stop the views from reaching the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemFmImageClicked();
            }
        });
        target.mRadioTime = Utils.findRequiredViewAsType(source, R.id.tv_radio_time, "field 'mRadioTime'", TextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
        // The collect toggle follows the same lookup, cast, save and listen sequence as the cover
        // image above.
        view = Utils.findRequiredView(source, R.id.tv_collected, "field 'mTvCollected' and method 'onCollectedClicked'");
        target.mTvCollected = Utils.castView(view, R.id.tv_collected, "field 'mTvCollected'", TextView.class);
        view2131299205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCollectedClicked();
            }
        });
        target.mTvForumTitle = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'mTvForumTitle'", TextView.class);
        target.mToolbarr = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarr'", Toolbar.class);
        target.mIvPlayBg = Utils.findRequiredViewAsType(source, R.id.iv_play_image, "field 'mIvPlayBg'", SimpleDraweeView.class);
        target.mIvToPlaying = Utils.findRequiredViewAsType(source, R.id.iv_goto_playing, "field 'mIvToPlaying'", ImageView.class);
        target.mPlayParent = Utils.findRequiredViewAsType(source, R.id.fl_play_parent, "field 'mPlayParent'", FrameLayout.class);
        target.mSbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSbProgress'", SeekBar.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
        // Previous, play and next are three separate views with three separate handlers. Changing
        // one id affects only its own field and handler.
        view = Utils.findRequiredView(source, R.id.iv_previous, "field 'mIvPrevious' and method 'onViewPreviousClicked'");
        target.mIvPrevious = Utils.castView(view, R.id.iv_previous, "field 'mIvPrevious'", ImageView.class);
        view2131297483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewPreviousClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewPlayClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        view2131297476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewPlayClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onViewNextClicked'");
        target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
        view2131297470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewNextClicked();
            }
        });
        // From here, plain typed lookups bind the keyboard row, the root coordinator layout and
        // the content and empty-state containers. None of them gets a handler.
        target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
        target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", RelativeLayout.class);
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        target.mRelEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'mRelEmpty'", RelativeLayout.class);
        target.mAssessCount = Utils.findRequiredViewAsType(source, R.id.tv_assess_count, "field 'mAssessCount'", TextView.class);
        // The order label is both a field and a click target, and taps call listOrderClick.
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'listOrderClick'");
        target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        view2131299342 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listOrderClick();
            }
        });
        target.mFmNavTopBar = Utils.findRequiredViewAsType(source, R.id.fm_nav_top_bar, "field 'mFmNavTopBar'", FmNavTopBar.class);
        target.mLimitVisible = Utils.findRequiredViewAsType(source, R.id.limit_visible, "field 'mLimitVisible'", TextImageView.class);
        // The pull-to-refresh list is bound from R.id.recycler_view. A layout must give that id a
        // PullToRefreshRecyclerView, or the cast fails.
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
        // The reply EditText gets a click listener as well as its field, so tapping the input runs
        // keybroadOnClick.
        view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'keybroadOnClick'");
        target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
        view2131299128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.keybroadOnClick();
            }
        });
        // The record button is bound without a handler here. Any click or touch handling must be
        // set up elsewhere.
        target.mAudioRecorderButton = Utils.findRequiredViewAsType(source, R.id.topic_detail_audio_record_button, "field 'mAudioRecorderButton'", AudioRecordButton.class);
        // The voice toggle is stored as an ImageView and routes taps to topicDetailVoiceClick.
        view = Utils.findRequiredView(source, R.id.topic_detail_voice, "field 'mVoiceButton' and method 'topicDetailVoiceClick'");
        target.mVoiceButton = Utils.castView(view, R.id.topic_detail_voice, "field 'mVoiceButton'", ImageView.class);
        view2131299127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topicDetailVoiceClick();
            }
        });
        target.mTopicDetailCommentLl = Utils.findRequiredViewAsType(source, R.id.topic_detail_comment_ll, "field 'mTopicDetailCommentLl'", LinearLayout.class);
        target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_detail_img_num, "field 'imgNum'", BadgeView.class);
        target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
        // btn_img is cast to LinearLayout, not to an image or button class. The layout must
        // declare it as that type.
        view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
        target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
        view2131296556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgOnClick();
            }
        });
        // A run of typed lookups for the post header: reward entry, recommend label, author icon,
        // name, level, host tag and date.
        target.mReward = Utils.findRequiredViewAsType(source, R.id.reward_enter_layout, "field 'mReward'", MyReward.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", MyImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'userName'", TextView.class);
        target.userLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'userLevel'", AwesomeTextView.class);
        target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", AwesomeTextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The recommend control is a TextImageView field that calls reCommentClick when tapped.
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'reCommentClick'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextImageView.class);
        view2131299387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reCommentClick();
            }
        });
        // mRefreshSwipe and mAppBarLayout in this run come from the support libraries. Their ids
        // must match those classes exactly.
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tv_viewcount, "field 'tvViewCount'", TextImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_forum_content, "field 'tvContent'", TextView.class);
        target.imgContainerr = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'imgContainerr'", LinearLayout.class);
        target.mRefreshSwipe = Utils.findRequiredViewAsType(source, R.id.refresh_swipe, "field 'mRefreshSwipe'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
        // The anonymous-post toggle is a LinearLayout field with the anonyOnClick handler. Its
        // icon and label are bound separately just below.
        view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
        target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
        view2131296543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.anonyOnClick();
            }
        });
        target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
        target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
        // populateImgLayout, imgContainer and emojiContainer are bound last among the fields. This
        // does not affect correctness, because each lookup is independent of the others.
        target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
        target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
        // From here on, the description names only a method, so the fragment gets no field for the
        // view. The numbered field is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'finishPage'");
        view2131297414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishPage();
            }
        });
        // send_msg is a listener-only binding. Taps call sendMsg, and unbind clears it through its
        // numbered field alone.
        view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
        view2131298748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
        view2131297234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
        view2131297236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.emojiOnClick();
            }
        });
        // The comment row container routes taps to commentLlClick. Like the add and emoji icons
        // above, it has no fragment field.
        view = Utils.findRequiredView(source, R.id.gb_pb_comment_btn_ll, "method 'commentLlClick'");
        view2131297132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commentLlClick();
            }
        });
        // The "go to all" control is the last of the 17 listeners. Its field is the last one
        // unbind clears.
        view = Utils.findRequiredView(source, R.id.tv_goall_hear, "method 'onViewClicked'");
        view2131299260 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * Must be called after the constructor returns and only once, and the fragment's view fields
     * read null afterwards.
     */
    @Override
    public void unbind() {
        RadioFormDetailFragment target = this.target;
        // Fails fast on a second call instead of silently doing nothing, so lifecycle code must
        // pair each binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so a re-entrant or repeated call hits the check above.
        this.target = null;

        // Nulls each of the 54 fields the constructor set. After this, fragment code that touches
        // a view field sees null instead of a view from a destroyed layout.
        target.mRlReturnHearParent = null;
        target.mLLConversation = null;
        target.mVPlay = null;
        target.mMyImageView = null;
        target.mRadioTime = null;
        target.mTvAuthor = null;
        target.mTvCollected = null;
        target.mTvForumTitle = null;
        target.mToolbarr = null;
        target.mIvPlayBg = null;
        target.mIvToPlaying = null;
        target.mPlayParent = null;
        target.mSbProgress = null;
        target.mTvTimeStart = null;
        target.mTvTimeEnd = null;
        target.mIvPrevious = null;
        target.mIvPlay = null;
        target.mIvNext = null;
        target.relKeybroad = null;
        target.rootLayout = null;
        target.mLLContent = null;
        target.mViewDiver = null;
        target.mRelEmpty = null;
        target.mAssessCount = null;
        target.mTvOrder = null;
        target.mFmNavTopBar = null;
        target.mLimitVisible = null;
        target.refreshView = null;
        target.etReply = null;
        target.mAudioRecorderButton = null;
        target.mVoiceButton = null;
        target.mTopicDetailCommentLl = null;
        target.imgNum = null;
        target.addContainer = null;
        target.imgBtn = null;
        target.mReward = null;
        target.ivRecommend = null;
        target.userIcon = null;
        target.userName = null;
        target.userLevel = null;
        target.ivHost = null;
        target.tvDate = null;
        target.tvRecommend = null;
        target.tvViewCount = null;
        target.tvContent = null;
        target.imgContainerr = null;
        target.mRefreshSwipe = null;
        target.mAppBarLayout = null;
        target.anonyBtn = null;
        target.anonyIcon = null;
        target.anonyTv = null;
        target.populateImgLayout = null;
        target.imgContainer = null;
        target.emojiContainer = null;

        // Runs after the fields are nulled, so it uses the saved numbered copies. For example,
        // item_fm_image is reached here through its copy even though mMyImageView is already null.
        // Each copy is non-null, because a completed constructor assigned all 17.
        view2131297335.setOnClickListener(null);
        view2131297335 = null;
        view2131299205.setOnClickListener(null);
        view2131299205 = null;
        view2131297483.setOnClickListener(null);
        view2131297483 = null;
        view2131297476.setOnClickListener(null);
        view2131297476 = null;
        view2131297470.setOnClickListener(null);
        view2131297470 = null;
        view2131299342.setOnClickListener(null);
        view2131299342 = null;
        view2131299128.setOnClickListener(null);
        view2131299128 = null;
        view2131299127.setOnClickListener(null);
        view2131299127 = null;
        view2131296556.setOnClickListener(null);
        view2131296556 = null;
        view2131299387.setOnClickListener(null);
        view2131299387 = null;
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
        view2131297414.setOnClickListener(null);
        view2131297414 = null;
        view2131298748.setOnClickListener(null);
        view2131298748 = null;
        view2131297234.setOnClickListener(null);
        view2131297234 = null;
        view2131297236.setOnClickListener(null);
        view2131297236 = null;
        view2131297132.setOnClickListener(null);
        // The comment-row and "go to all" listeners are removed in the same order they were
        // attached. This includes the listener-only views, which could not be reached any other
        // way.
        view2131297132 = null;
        view2131299260.setOnClickListener(null);
        view2131299260 = null;
    }
}
