/*
 * Connects a UserInfoFragment to the views of its layout and later tears that connection down. The
 * constructor looks up each view by id under a given root and stores most of them in the
 * fragment's fields. It also attaches click listeners that call the fragment's handler methods,
 * and keeps its own reference to each clicked view. unbind then nulls the fragment's view fields
 * and removes every listener the constructor attached, so it must follow construction and may run
 * only once per instance. The fragment is the shared state: both phases write its fields.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

/**
 * Implements Unbinder so its holder can release every binding through that interface alone,
 * without knowing the fragment's fields.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and unbind's null
   * check relies on it to detect a second call.
   */
  private UserInfoFragment target;

  /**
   * Each view field below holds one view that got a click listener, kept only so unbind can remove
   * that listener. There are 26, one per setOnClickListener call in the constructor, and they
   * include views the fragment itself has no field for.
   */
  private View view2131299520;

  private View view2131299557;

  private View view2131299528;

  private View view2131299512;

  private View view2131299540;

  private View view2131299562;

  private View view2131299542;

  private View view2131299525;

  private View view2131299546;

  private View view2131299541;

  private View view2131299547;

  private View view2131299521;

  private View view2131299558;

  private View view2131299533;

  private View view2131299509;

  private View view2131299514;

  private View view2131299553;

  private View view2131299530;

  private View view2131299507;

  private View view2131299551;

  private View view2131299561;

  private View view2131299523;

  private View view2131299519;

  private View view2131299539;

  private View view2131299543;

  private View view2131299549;

  /**
   * Every lookup here is required. findRequiredView and findRequiredViewAsType throw if the id is
   * absent under source, castView throws if the view is not of the requested class, and the quoted
   * description goes into the error message. If a lookup throws partway through, the fragment
   * keeps the fields that were already assigned.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up into here, then copied to
    // its field and wired before the next lookup overwrites it.
    View view;
    // Views with no click handler are looked up and cast in one call. They get no stored reference
    // in this class, so unbind only nulls the fragment's field.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
    target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
    target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
    // Four views route to toUserMainPage: this one, user_info_avatar, user_info_nickname and
    // user_info_right. Each gets its own listener instance and its own stored reference.
    view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
    target.mUserCenter = view;
    // Stored apart from target.mUserCenter because unbind nulls the fragment's fields first and
    // still needs this reference afterwards to remove the listener.
    view2131299520 = view;
    // DebouncingOnClickListener passes a click to doClick only when its debounce allows, dropping
    // clicks that arrive before its previous click's reset has run. The anonymous class captures
    // the constructor's target parameter, not this.target, so it keeps calling the fragment until
    // the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    // When a field and a click handler share one view, the view is fetched untyped first, because
    // the listener is set on the View. castView then narrows it to ImageView for the field, and
    // both references point at the same object.
    view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
    target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
    view2131299557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettings();
      }
    });
    // mShoppingCart is bound to user_info_shopping_cart_count and gets no listener; the cart's
    // click handler goes on user_info_shopping_cart further down.
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
    // The not-logged-in label invokes login, while mHasLoginBox just below is looked up without
    // any listener.
    view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
    target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
    view2131299528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
    target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    view2131299512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
    target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
    view2131299540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    // These badge, tip and label views are display-only here. None gets a listener, so this class
    // keeps no reference to them and unbind just nulls the fragment's fields.
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
    target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
    target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
    target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
    target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
    target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
    target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
    // adView comes from common_ad_view_layout, an id outside the user_info_ prefix, so the layout
    // passed as source must contain that view too or binding throws.
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // In this group each view is both stored as an ImageTextView field and wired to a handler:
    // this one calls queryWaitPay, followed by queryWaitReceiveGoods, toCommentCenter,
    // onClickAfterSales and queryAllOrder.
    view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
    target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
    view2131299562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryWaitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
    target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
    view2131299542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryWaitReceiveGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
    target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
    view2131299525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCommentCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
    target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
    view2131299546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAfterSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
    target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
    view2131299541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryAllOrder();
      }
    });
    // From here on the views have a handler but no fragment field. The lookup description names
    // only the method, and the view field set here is the only reference to the view that this
    // class holds.
    view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
    view2131299547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
    view2131299521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
    view2131299558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
    view2131299533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
    view2131299509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyAuction();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
    view2131299514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
    view2131299553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
    view2131299530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
    view2131299507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
    view2131299551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
    view2131299561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVouchersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
    view2131299523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCouponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
    view2131299519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCatFoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
    view2131299539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMessageMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
    view2131299543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRedEnvelope();
      }
    });
    // Last binding. unbind removes listeners in exactly the order they were attached in this
    // constructor, ending with this one.
    view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
    view2131299549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareNaiNanjing();
      }
    });
  }

  /**
   * Releases the bindings: clears the fragment's view fields, detaches every listener and drops
   * the references this object held. A second call throws IllegalStateException instead of
   * repeating the work.
   */
  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // Copying into a local before the check lets the method null this.target right away and still
    // use the fragment below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so even if a later step throws, any further call reports the
    // bindings as cleared rather than running again.
    this.target = null;

    // Nulls 30 fragment fields, which is every field the constructor assigned; views bound only
    // for clicks have no fragment field to clear.
    target.mNestedScrollView = null;
    target.mTop = null;
    target.mHeader = null;
    target.mUserCenter = null;
    target.mTopSettings = null;
    target.mShoppingCart = null;
    target.mMsg = null;
    target.mTopDivider = null;
    target.mHasNotLoginTV = null;
    target.mHasLoginBox = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mAuth = null;
    target.mLevel = null;
    target.mCartNum = null;
    target.mMessageNumTips = null;
    target.mMessageNum = null;
    target.mCard = null;
    target.mCardNum = null;
    target.mCouponTips = null;
    target.mRedEnvelopeTips = null;
    target.mTopicTips = null;
    target.mMedalTips = null;
    target.foodStamp = null;
    target.adView = null;
    target.mPay = null;
    target.mReceiveGoods = null;
    target.mEvaluation = null;
    target.mRefund = null;
    target.mQueryAllOrders = null;

    // Each listener is removed before its reference is dropped. Setting a null listener releases
    // the anonymous listener and, with it, the captured fragment, which would otherwise stay
    // reachable from the view.
    view2131299520.setOnClickListener(null);
    view2131299520 = null;
    view2131299557.setOnClickListener(null);
    view2131299557 = null;
    view2131299528.setOnClickListener(null);
    view2131299528 = null;
    view2131299512.setOnClickListener(null);
    view2131299512 = null;
    view2131299540.setOnClickListener(null);
    view2131299540 = null;
    view2131299562.setOnClickListener(null);
    view2131299562 = null;
    view2131299542.setOnClickListener(null);
    view2131299542 = null;
    view2131299525.setOnClickListener(null);
    view2131299525 = null;
    view2131299546.setOnClickListener(null);
    view2131299546 = null;
    view2131299541.setOnClickListener(null);
    view2131299541 = null;
    view2131299547.setOnClickListener(null);
    view2131299547 = null;
    view2131299521.setOnClickListener(null);
    view2131299521 = null;
    view2131299558.setOnClickListener(null);
    view2131299558 = null;
    view2131299533.setOnClickListener(null);
    view2131299533 = null;
    view2131299509.setOnClickListener(null);
    view2131299509 = null;
    view2131299514.setOnClickListener(null);
    view2131299514 = null;
    view2131299553.setOnClickListener(null);
    view2131299553 = null;
    view2131299530.setOnClickListener(null);
    view2131299530 = null;
    view2131299507.setOnClickListener(null);
    view2131299507 = null;
    view2131299551.setOnClickListener(null);
    view2131299551 = null;
    view2131299561.setOnClickListener(null);
    view2131299561 = null;
    view2131299523.setOnClickListener(null);
    view2131299523 = null;
    view2131299519.setOnClickListener(null);
    view2131299519 = null;
    view2131299539.setOnClickListener(null);
    view2131299539 = null;
    view2131299543.setOnClickListener(null);
    view2131299543 = null;
    // The final pair clears the share view. After this the binding holds no view and no fragment.
    view2131299549.setOnClickListener(null);
    view2131299549 = null;
  }
}
