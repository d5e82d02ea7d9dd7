/*
 * Loads a post through ForumPresenter and shows it as the header of a ForumReplyAdapter list, with
 * its replies as the items. mPost holds the last loaded post; showReply inserts into its reply
 * list, and the goods link and the reward both read it. The reply box gathers text, anonymity and
 * the picture paths in populateImgLayout and passes them to the presenter's reply, whose answer
 * comes back through showReply to reset the box.
 */
package com.evmetro.znj.community.forum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.EmojiLayout;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.model.ForumReply;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * A post ("intent_key_post_id") with its replies, loaded again on a pull, its goods if any, 打赏 for
 * its author, and the reply box: text with emoji, up to six pictures, anonymous or not.
 */
public class ForumDetailFragment extends BaseFragment<ForumContract.Presenter> implements ForumContract.View {

    /**
     * Request code passed to the gallery screen in imgOnClick.
     */
    private static final int REQUEST_CODE_GALLERY = 4;

    LinearLayout relKeybroad;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    BadgeView imgNum;
    LinearLayout addContainer;
    AwesomeTextView btnSend;
    LinearLayout imgBtn;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;
    SimpleDraweeView goodsThumbnail;
    TextImageView goodsName;
    TextImageView intoGoodsDetail;
    View bottomLayout;
    View goodsInfoBox;
    View replyMask;

    private final ForumReplyAdapter mAdapter = new ForumReplyAdapter();
    private String mPostId;
    /**
     * Null until the first showPost, so the goods link, the reward and showReply need the post to
     * be loaded first.
     */
    private ForumPost mPost;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_detail;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPostId = getArguments().getString("intent_key_post_id");
        // A new presenter each time the view is built; onDestroyView unsubscribes it.
        mPresenter = new ForumPresenter(getActivity(), this);
        refreshView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        refreshView.getRefreshableView().setAdapter(mAdapter);
        refreshView.setOnRefreshListener(v -> mPresenter.getPost(mPostId));
        // Shows the refresh indicator; showPost and showErrorCallback both end it.
        refreshView.setRefreshing();
        view.findViewById(R.id.forum_reward).setOnClickListener(v -> toReward());
        return view;
    }

    @Override
    public void showPost(ForumPost post) {
        mPost = post;
        refreshView.onRefreshComplete();
        // Rebuilds the list from scratch with the post as its header, so a pull never duplicates
        // replies.
        mAdapter.clear();
        mAdapter.setHeader(post);
        mAdapter.addAll(post.getReplies());
        // An empty or null goods id hides the goods box.
        boolean goods = !TextUtils.isEmpty(post.getGoodsId());
        goodsInfoBox.setVisibility(goods ? View.VISIBLE : View.GONE);
        goodsThumbnail.setImageURI(post.getGoodsImg());
        goodsName.setText(post.getGoodsName());
        // The reward view is made visible here, after mPost is set, because toReward reads it.
        getView().findViewById(R.id.forum_reward).setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorCallback(Throwable e) {
        refreshView.onRefreshComplete();
        super.showErrorCallback(e);
    }

    void intoGoodsDetail() {
        // Needs mPost, so it only works after showPost.
        NavigationUtil.toProductDetail(getContext(), mPost.getGoodsId());
    }

    /** Rewards the post's author; signed out, the login screen opens. */
    private void toReward() {
        if (LoginManager.getUid() == null) {
            NavigationUtil.toLogin(getContext());
        } else {
            NavigationUtil.toRewardDo(getContext(), mPost.getUid(), mPost.getPostId());
        }
    }

    void clickEt() {
        // The mask shows while the reply box is being edited; keybroadOnClick hides it again.
        replyMask.setVisibility(View.VISIBLE);
        etReply.requestFocus();
        inputMethodManager().showSoftInput(etReply, 0);
    }

    void keybroadOnClick() {
        // Closes everything the reply box opened: the keyboard, the add panel, the emoji panel and
        // the mask.
        inputMethodManager().hideSoftInputFromWindow(etReply.getWindowToken(), 0);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        replyMask.setVisibility(View.GONE);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    void addOnClick() {
        addContainer.setVisibility(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void imgOnClick() {
        // Allows only the pictures still missing from six; for example, with two already chosen
        // the gallery may pick four.
        NavigationUtil.toGallery(this, 6 - populateImgLayout.getData().size(), REQUEST_CODE_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> pictures = populateImgLayout.getData();
            // Chosen paths are appended to those already shown, not put in their place.
            pictures.addAll(data.getStringArrayListExtra("intent_key_choose_image_list"));
            showPictures(pictures);
        }
    }

    private void showPictures(ArrayList<String> pictures) {
        populateImgLayout.setData(pictures);
        // The picture strip shows only when there is a picture, and the badge counts them.
        imgContainer.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
        imgNum.setBadgeCount(pictures.size());
    }

    void anonyOnClick() {
        anonyIcon.setSelected(!anonyIcon.isSelected());
        // The label follows the icon; sendMsg reads only the icon's state.
        anonyTv.setSelected(anonyIcon.isSelected());
    }

    void emojiOnClick() {
        // The emoji panel is built once, bound to etReply, and after that is only shown or hidden.
        if (emojiContainer.getChildCount() == 0) {
            EmojiLayout emojiLayout = new EmojiLayout(getContext(), null);
            emojiLayout.setEditText(etReply);
            emojiContainer.addView(emojiLayout);
        }
        emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void sendMsg() {
        // Sends the local paths of the current pictures; the presenter uploads them before sending
        // the reply.
        mPresenter.reply(mPostId, etReply.getText().toString(), anonyIcon.isSelected(), populateImgLayout.getData());
    }

    @Override
    public void showReply(ForumReply reply) {
        // The new reply goes first in mPost's list, the list is rebuilt from it, and the box is
        // emptied, its pictures cleared and the box closed.
        mPost.getReplies().add(0, reply);
        mAdapter.clear();
        mAdapter.addAll(mPost.getReplies());
        etReply.setText("");
        showPictures(new ArrayList<>());
        keybroadOnClick();
    }

    @Override
    public void onDestroyView() {
        mPresenter.unSubscribe();
        super.onDestroyView();
    }
}
