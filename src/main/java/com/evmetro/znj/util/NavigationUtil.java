package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.balance.BalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.register.RegisterActivity;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    /** The request code under which VisitorAddOrEditActivity returns its RESULT_OK. */
    public static final int REQUEST_CODE_VISITOR_ADD_OR_EDIT = 101;

    /**
     * Opens the main screen with the given extras, which may be null; when the signed-in user has
     * an unlock pattern, the pattern login comes first and opens main after it.
     */
    public static void toMain(Context context, Bundle extras) {
        UserInfo userInfo = LoginManager.getUserInfo();
        boolean locked = userInfo != null && !TextUtils.isEmpty(userInfo.getGesturePassword());
        Intent intent = new Intent(context, locked ? LoginActivity.class : MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (locked) {
            intent.putExtra("intent_key_login_mode", "pattern");
            intent.putExtra("intent_key_boolean", true);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the link of an ad in the web page screen; an ad without a link opens nothing.
     */
    public static void toCommonAd(Activity activity, BaseAdBean adBean) {
        if (adBean == null || TextUtils.isEmpty(adBean.getLinkUrl())) {
            return;
        }
        toWebView(activity, adBean.getLinkUrl(), adBean.getTitle());
    }

    public static void toWebView(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent_key_url", url);
        intent.putExtra("intent_key_title", title);
        context.startActivity(intent);
    }

    public static void toRegister(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    public static void toRetrievePassword(Context context) {
        context.startActivity(new Intent(context, RetrievePasswordActivity.class));
    }

    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Shares a text through Android's chooser.
     */
    public static void toShare(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, context.getString(R.string.share_title)));
    }

    public static void toBalance(Context context) {
        context.startActivity(new Intent(context, BalanceActivity.class));
    }

    public static void toBalanceRecharge(Context context) {
        context.startActivity(new Intent(context, BalanceRechargeActivity.class));
    }

    public static void toMyCollection(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }

    public static void toCouponsList(Context context) {
        context.startActivity(new Intent(context, CouponsActivity.class));
    }

    public static void toRedEnvelope(Context context) {
        context.startActivity(new Intent(context, RedEnvelopeActivity.class));
    }

    public static void toMyTags(Context context) {
        context.startActivity(new Intent(context, TagApplicationActivity.class));
    }

    public static void toInvite(Context context) {
        context.startActivity(new Intent(context, InviteDetailActivity.class));
    }

    /**
     * Opens the reward of a content's author with the user's cat food.
     */
    public static void toRewardDo(Context context, String authorUid, String contentId) {
        Intent intent = new Intent(context, RewardDoActivity.class);
        intent.putExtra("intent_key_author_uid", authorUid);
        intent.putExtra("intent_key_content_id", contentId);
        context.startActivity(intent);
    }

    public static void toSettings(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * Opens the visitor screen for a result to the fragment: the visitor under
     * "INTENT_KEY_VISITOR_INFO" in extras is edited, else one is added.
     */
    public static void toVisitorAddOrEdit(Fragment fragment, Bundle extras) {
        Intent intent = new Intent(fragment.getContext(), VisitorAddOrEditActivity.class).putExtras(extras);
        fragment.startActivityForResult(intent, REQUEST_CODE_VISITOR_ADD_OR_EDIT);
    }
}
