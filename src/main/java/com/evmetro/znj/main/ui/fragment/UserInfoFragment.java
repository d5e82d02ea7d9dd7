/*
 * On each resume, shows either the login prompt or the signed-in user's nickname and avatar,
 * depending on whether LoginManager holds a UserInfo. The other methods each open one screen
 * through NavigationUtil, with the hosting activity as context. Several order entries share one
 * order list screen and are told apart by an index and a flag. Web pages reuse a common web view,
 * with a URL from Constants.Url and a title from the string resources.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The user center, the 我的 tab of the main screen: the login prompt, or the signed-in user's
 * nickname and avatar, and the entries to the user's screens.
 */
public class UserInfoFragment extends BaseFragment<Object> {

    /**
     * Views of fragment_user_info; of these, onResume uses only the login prompt, the signed-in
     * box, the nickname and the avatar.
     */
    GetScrollerVelocityNestedScrollView mNestedScrollView;
    ImageView mTopSettings;
    ImageView mShoppingCart;
    ImageView mMsg;
    TextView mHasNotLoginTV;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    AwesomeTextView mAuth;
    AwesomeTextView mLevel;
    BadgeView mCartNum;
    BadgeView mMessageNumTips;
    BadgeView mMessageNum;
    ImageTextView mCard;
    TextView mCardNum;
    TextView mCouponTips;
    AwesomeTextView mRedEnvelopeTips;
    BadgeView mTopicTips;
    BadgeView mMedalTips;
    TextView foodStamp;
    CommonAdView adView;
    ImageTextView mPay;
    ImageTextView mReceiveGoods;
    ImageTextView mEvaluation;
    ImageTextView mRefund;
    ImageTextView mQueryAllOrders;
    View mTop;
    View mHeader;
    View mTopDivider;
    View mHasLoginBox;
    View mUserCenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = LoginManager.getUserInfo();
        mHasNotLoginTV.setVisibility(userInfo == null ? View.VISIBLE : View.GONE);
        mHasLoginBox.setVisibility(userInfo == null ? View.GONE : View.VISIBLE);
        if (userInfo != null) {
            mNickName.setText(userInfo.getNickname());
            mAvatar.setImageURI(userInfo.getAvatar());
        }
    }

    /**
     * Opens the login screen; the result shows here through onResume once the user returns.
     */
    void login() {
        NavigationUtil.toLogin(getActivity());
    }

    void toUserMainPage() {
        NavigationUtil.toUserMainPage(getActivity());
    }

    void toSettings() {
        NavigationUtil.toSettings(getActivity());
    }

    void toMyBill() {
        NavigationUtil.toBalance(getActivity());
    }

    void toMyCollection() {
        NavigationUtil.toMyCollection(getActivity());
    }

    void toCouponsList() {
        NavigationUtil.toCouponsList(getActivity());
    }

    void toMyTags() {
        NavigationUtil.toMyTags(getActivity());
    }

    void toInvite() {
        NavigationUtil.toInvite(getActivity());
    }

    void toRedEnvelope() {
        NavigationUtil.toRedEnvelope(getActivity());
    }

    void toAboutUs() {
        NavigationUtil.toWebView(getActivity(), Constants.Url.ABOUT_US, getString(R.string.user_info_about_us));
    }

    void toMyMedal() {
        NavigationUtil.toWebView(getActivity(), Constants.Url.MY_MEDAL, getString(R.string.user_info_medal));
    }

    void toCatFoods() {
        NavigationUtil.toWebView(getActivity(), Constants.Url.CAT_FOODS, getString(R.string.user_info_catfood));
    }

    /**
     * The share text is the user_info_share_text format filled in with the app's share URL.
     */
    void shareNaiNanjing() {
        NavigationUtil.toShare(getActivity(), getString(R.string.user_info_share_text, Constants.Url.APP_SHARE));
    }

    /**
     * The order entries pass indexes 0 to 4 with false, while toVouchersList passes index 0 with
     * true instead.
     */
    void queryAllOrder() {
        NavigationUtil.toOrderList(getActivity(), 0, false);
    }

    void queryWaitPay() {
        NavigationUtil.toOrderList(getActivity(), 1, false);
    }

    void queryWaitReceiveGoods() {
        NavigationUtil.toOrderList(getActivity(), 2, false);
    }

    void toCommentCenter() {
        NavigationUtil.toOrderList(getActivity(), 3, false);
    }

    void onClickAfterSales() {
        NavigationUtil.toOrderList(getActivity(), 4, false);
    }

    void toVouchersList() {
        NavigationUtil.toOrderList(getActivity(), 0, true);
    }

    void toShoppingCart() {
        NavigationUtil.toShoppingCart(getActivity());
    }

    void toMessageMain() {
        NavigationUtil.toMessageMain(getActivity());
    }

    /**
     * Passes true to the auction list, where the home row of MainActivity passes false.
     */
    void toMyAuction() {
        NavigationUtil.toAuctionList(getActivity(), true);
    }

    /** The user's own posts. */
    void toMyTopic() {
        NavigationUtil.toForumList(getActivity(), true);
    }
}
