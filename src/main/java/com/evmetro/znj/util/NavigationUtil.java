/*
 * Starts the app's screens. Each method builds an explicit Intent for one activity, attaches the
 * extras that screen is given under string keys, and starts it from the given Context, Activity or
 * Fragment. A few methods choose the screen: toMain sends a user with an unlock pattern through
 * the login screen, toAuctionDetail picks by auction kind, and both toGallery methods first ask
 * for the read permission. Methods that expect an answer use startActivityForResult, so the
 * caller's onActivityResult receives it under the request code.
 */
package com.evmetro.znj.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import java.util.ArrayList;

import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.auction.AuctionInfo;
import com.evmetro.znj.auction.AuctionListActivity;
import com.evmetro.znj.auction.AuctionPayActivity;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.common.html5.video.PlayVideoActivity;
import com.evmetro.znj.common.html5.WebViewActivity;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.message.MessageListActivity;
import com.evmetro.znj.locallife.message.MessageMainActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.news.HotNewsActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.news.search.NewsSearchActivity;
import com.evmetro.znj.photo.gallery.GalleryActivity;
import com.evmetro.znj.mine.balance.BalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.mainpage.ui.UserMainPageActivity;
import com.evmetro.znj.mine.reward.RewardDoActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.coupons.ui.CouponsActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.mine.scancode.pay.ScanCodePayActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.mine.settings.SettingsActivity;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;
import com.evmetro.znj.photo.preview.PreviewAlbumActivity;
import com.evmetro.znj.register.RegisterActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.ForumListActivity;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.post.PostForumActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.pay.ConfirmOrderActivity;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    /** The request code under which VisitorAddOrEditActivity returns its RESULT_OK. */
    public static final int REQUEST_CODE_VISITOR_ADD_OR_EDIT = 101;

    /** The permission that the gallery needs to read the pictures. */
    private static final String GALLERY_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Opens the main screen with the given extras, which may be null; when the signed-in user has
     * an unlock pattern, the pattern login comes first and opens main after it.
     */
    public static void toMain(Context context, Bundle extras) {
        // The user is read at call time, so with no signed-in user the main screen opens directly.
        UserInfo userInfo = LoginManager.getUserInfo();
        // TextUtils.isEmpty treats null and "" alike. For example, a signed-in user whose pattern
        // is "" is not locked, and a null user is never locked.
        boolean locked = userInfo != null && !TextUtils.isEmpty(userInfo.getGesturePassword());
        Intent intent = new Intent(context, locked ? LoginActivity.class : MainActivity.class);
        // extras may be null, as GuideActivity passes. Non-null extras go to whichever screen
        // opens, LoginActivity included.
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (locked) {
            // These two extras set LoginActivity's pattern mode. "intent_key_boolean" is also used
            // by toForumList with another meaning, so its sense depends on the receiving screen.
            intent.putExtra("intent_key_login_mode", "pattern");
            intent.putExtra("intent_key_boolean", true);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the link of an ad in the web page screen; an ad without a link opens nothing.
     */
    public static void toCommonAd(Activity activity, BaseAdBean adBean) {
        // A null ad and an ad with a null or empty link both end here, with no screen and no
        // message.
        if (adBean == null || TextUtils.isEmpty(adBean.getLinkUrl())) {
            return;
        }
        // The ad's title becomes the web page screen's title.
        toWebView(activity, adBean.getLinkUrl(), adBean.getTitle());
    }

    public static void toWebView(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The address and the title are the only extras the web page screen gets.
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

    /**
     * Opens the gallery for a result of at most max pictures; without the permission to read them,
     * asks for it under the request code instead, and the caller opens the gallery again once
     * granted.
     */
    public static void toGallery(Activity caller, int max, int requestCode) {
        // GALLERY_PERMISSION was fixed once by SDK level: READ_MEDIA_IMAGES from TIRAMISU on,
        // READ_EXTERNAL_STORAGE below it.
        if (ActivityCompat.checkSelfPermission(caller, GALLERY_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            // The permission request reuses the gallery's request code, so
            // onRequestPermissionsResult and onActivityResult see the same number and must be told
            // apart by which callback fires. Nothing opens on this call.
            ActivityCompat.requestPermissions(caller, new String[]{GALLERY_PERMISSION}, requestCode);
            return;
        }
        // The chosen pictures come back to caller.onActivityResult under requestCode.
        caller.startActivityForResult(galleryIntent(caller, max), requestCode);
    }

    private static Intent galleryIntent(Context context, int max) {
        // Both toGallery overloads build their intent here, so the "intent_key_max_choose_count"
        // key is set in one place.
        return new Intent(context, GalleryActivity.class).putExtra("intent_key_max_choose_count", max);
    }

    public static void toLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Shares a text through Android's chooser.
     */
    public static void toShare(Context context, String text) {
        // The "text/plain" type with EXTRA_TEXT sends only the text; the chooser's title is
        // R.string.share_title.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes Android list the apps every time, even where the user has set a
        // default.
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
        // The author and content ids travel as two separate string extras.
        Intent intent = new Intent(context, RewardDoActivity.class);
        intent.putExtra("intent_key_author_uid", authorUid);
        intent.putExtra("intent_key_content_id", contentId);
        context.startActivity(intent);
    }

    public static void toUserMainPage(Context context) {
        context.startActivity(new Intent(context, UserMainPageActivity.class));
    }

    public static void toSettings(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * Opens the visitor screen for a result to the fragment: the visitor under
     * "INTENT_KEY_VISITOR_INFO" in extras is edited, else one is added.
     */
    public static void toVisitorAddOrEdit(Fragment fragment, Bundle extras) {
        // The fragment's context builds the intent, so the fragment must be attached when this is
        // called.
        Intent intent = new Intent(fragment.getContext(), VisitorAddOrEditActivity.class).putExtras(extras);
        // Started from the fragment, so the answer arrives in the fragment's own onActivityResult
        // under REQUEST_CODE_VISITOR_ADD_OR_EDIT, 101.
        fragment.startActivityForResult(intent, REQUEST_CODE_VISITOR_ADD_OR_EDIT);
    }

    public static void toHotNews(Context context) {
        context.startActivity(new Intent(context, HotNewsActivity.class));
    }

    public static void toNewsSearch(Context context) {
        context.startActivity(new Intent(context, NewsSearchActivity.class));
    }

    /** Opens a news article; the bundle holds "key_news_id" and "key_news_type". */
    public static void toNewsDetail(Context context, Bundle bundle) {
        // The caller's bundle is copied in whole, so its key names are all the screen is given.
        context.startActivity(new Intent(context, NewsDetailActivity.class).putExtras(bundle));
    }

    /** Opens a union news article: the news detail with the union statement. */
    public static void toUnionNewsDetail(Context context, Bundle bundle) {
        // Same screen as toNewsDetail. The union flag is put after the bundle, so it overrides any
        // same-named key the bundle holds.
        context.startActivity(new Intent(context, NewsDetailActivity.class).putExtras(bundle)
                .putExtra("intent_key_is_union", true));
    }

    /** Plays the video at the bundle's "intent_key_key_video_path". */
    public static void toPlayVideo(Activity activity, Bundle bundle) {
        // The bundle is passed on as it is; no key is checked here.
        activity.startActivity(new Intent(activity, PlayVideoActivity.class).putExtras(bundle));
    }

    /** Shows the pictures from the one at index on. */
    public static void toPreviewAlbum(Context context, ArrayList<String> urls, int index) {
        // putStringArrayListExtra takes an ArrayList, which is why the parameter is not a plain
        // List.
        context.startActivity(new Intent(context, PreviewAlbumActivity.class)
                .putStringArrayListExtra("intent_key_image_list", urls).putExtra("intent_key_index", index));
    }

    public static void toMessageMain(Context context) {
        context.startActivity(new Intent(context, MessageMainActivity.class));
    }

    /**
     * Opens the user's fan or forum messages, kind MessageListActivity.KIND_FANS or KIND_FORUM.
     */
    public static void toMessageList(Context context, String kind) {
        Intent intent = new Intent(context, MessageListActivity.class);
        // kind is passed on unchecked, so any string reaches the message list screen.
        intent.putExtra("intent_key_type", kind);
        context.startActivity(intent);
    }

    /**
     * Opens the chat with a friend.
     */
    public static void toMessageDetail(Context context, String friendUid, String friendName) {
        Intent intent = new Intent(context, IMessageDetailActivity.class);
        // The friend's uid and display name go under separate keys.
        intent.putExtra("intent_key_uid", friendUid);
        intent.putExtra("intent_key_name", friendName);
        context.startActivity(intent);
    }

    public static void toSearchHome(Context context) {
        context.startActivity(new Intent(context, SearchHomeActivity.class));
    }

    /** Searches the goods of the shop shopId. */
    public static void toSearchShop(Context context, String shopId) {
        // The shop search and the shop home below both take the shop under "intent_key_shop_id".
        context.startActivity(new Intent(context, SearchShopActivity.class).putExtra("intent_key_shop_id", shopId));
    }

    public static void toShopHome(Context context, String shopId) {
        context.startActivity(new Intent(context, ShopHomeActivity.class).putExtra("intent_key_shop_id", shopId));
    }

    public static void toShoppingCart(Context context) {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    public static void toSignHome(Context context) {
        context.startActivity(new Intent(context, SignHomeActivity.class));
    }

    public static void toSignAd(Context context) {
        context.startActivity(new Intent(context, SignAdActivity.class));
    }

    public static void toMobileRecharge(Context context) {
        context.startActivity(new Intent(context, MobileRechargeActivity.class));
    }

    public static void toWaterRechargePay(Context context) {
        context.startActivity(new Intent(context, WaterRechargePayActivity.class));
    }

    /** Opens the auctions, or with mine those the user offered on. */
    public static void toAuctionList(Context context, boolean mine) {
        // mine travels as a boolean extra; false shows all the auctions.
        context.startActivity(new Intent(context, AuctionListActivity.class).putExtra("intent_key_mine", mine));
    }

    /** Opens an auction's detail: a rising auction's or a plain one's, by its kind. */
    public static void toAuctionDetail(Context context, AuctionInfo auction) {
        // Only KIND_RISE selects the rising screen. Every other kind, including one not known
        // here, opens AuctionDetailActivity. Only the id travels, not the auction.
        Class<?> screen = auction.getKind() == AuctionInfo.KIND_RISE ? AuctionRiseDetailActivity.class
                : AuctionDetailActivity.class;
        context.startActivity(new Intent(context, screen).putExtra("intent_key_auction_id", auction.getId()));
    }

    public static void toAuctionOrder(Context context, AuctionInfo auction) {
        // Unlike toAuctionDetail, the whole AuctionInfo travels, so it must be Parcelable or
        // Serializable for this putExtra overload.
        context.startActivity(new Intent(context, AuctionOrderActivity.class).putExtra("intent_key_auction", auction));
    }

    /** Opens the payment of an offer order, the API's answer as JSON. */
    public static void toAuctionPay(Context context, String order) {
        // The pay screen gets the order as unparsed JSON text.
        context.startActivity(new Intent(context, AuctionPayActivity.class).putExtra("intent_key_auction_order", order));
    }

    public static void toAuctionRiseOrder(Context context, AuctionInfo auction) {
        context.startActivity(new Intent(context, AuctionRiseOrderActivity.class).putExtra("intent_key_auction", auction));
    }

    public static void toAuctionRiseProvider(Context context, int providerId) {
        // providerId goes in as an int extra, so reading it back as a string gives null.
        context.startActivity(new Intent(context, AuctionRiseProviderActivity.class)
                .putExtra("intent_key_provider_id", providerId));
    }

    /**
     * Opens the user's orders in the state (0 all, 1 unpaid, 2 to receive, 3 to comment, 4
     * after-sales), or with voucher true the voucher goods orders.
     */
    public static void toOrderList(Context context, int state, boolean voucher) {
        // state and voucher are independent extras and pass exactly as given; for example, state 1
        // with voucher true sends both.
        context.startActivity(new Intent(context, OrderListActivity.class).putExtra("intent_key_order_state", state)
                .putExtra("intent_key_voucher", voucher));
    }

    public static void toOrderDetail(Context context, String orderNo) {
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("intent_key_order_no", orderNo));
    }

    public static void toWaitingPayment(Context context, String orderNo) {
        // Same key as toOrderDetail, "intent_key_order_no", for a different screen.
        context.startActivity(new Intent(context, WaitingPaymentActivity.class).putExtra("intent_key_order_no", orderNo));
    }

    public static void toCapture(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    public static void toScanCodePay(Context context, String code) {
        // The scanned code text goes unchecked to the pay screen.
        context.startActivity(new Intent(context, ScanCodePayActivity.class).putExtra("intent_key_code", code));
    }

    /** Opens the choice of the order's voucher codes for a result. */
    public static void toSelectVouchers(Activity caller, String orderNo, int requestCode) {
        // The chosen vouchers come back to caller.onActivityResult under requestCode.
        caller.startActivityForResult(new Intent(caller, SelectVouchersActivity.class).putExtra("intent_key_order_no", orderNo), requestCode);
    }

    public static void toProductDetail(Context context, String goodsId) {
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("intent_key_goods_id", goodsId));
    }

    /** Confirms the order of count of the goods' standard, on the date for dated goods. */
    public static void toConfirmOrder(Context context, GoodsDetail goods, GoodsDetail.Standard standard, int count, String date) {
        // Only the goods' id, name and dated flag go, not the whole GoodsDetail. The standard goes
        // as an object and so must be Parcelable or Serializable. The date is passed as the caller
        // gives it.
        context.startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra("intent_key_goods_id", goods.getGoodsId())
                .putExtra("intent_key_goods_name", goods.getName()).putExtra("intent_key_dated", goods.isDated())
                .putExtra("intent_key_standard", standard).putExtra("intent_key_count", count).putExtra("intent_key_date", date));
    }

    /**
     * As toGallery(Activity, ..) for a fragment, which gets the result; without the permission, it is
     * asked for, and a tap once it is granted opens the gallery.
     */
    public static void toGallery(Fragment caller, int max, int requestCode) {
        // The fragment's context serves both the check and the intent, so the fragment must be
        // attached.
        if (ActivityCompat.checkSelfPermission(caller.getContext(), GALLERY_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            // Fragment.requestPermissions delivers the answer to this fragment's
            // onRequestPermissionsResult, not the activity's, under requestCode. No gallery opens
            // on this call.
            caller.requestPermissions(new String[]{GALLERY_PERMISSION}, requestCode);
            return;
        }
        // Started from the fragment, so the pictures come back to the fragment's onActivityResult.
        caller.startActivityForResult(galleryIntent(caller.getContext(), max), requestCode);
    }

    /**
     * Opens the boards of the forum, or with mine the user's own posts.
     */
    public static void toForumList(Context context, boolean mine) {
        // Here "intent_key_boolean" means the user's own posts; toMain puts the same key on
        // LoginActivity with another meaning.
        context.startActivity(new Intent(context, ForumListActivity.class).putExtra("intent_key_boolean", mine));
    }

    public static void toForumModule(Context context, String forumId) {
        // The forum id travels as a string under its own key.
        context.startActivity(new Intent(context, ForumModuleDetailActivity.class).putExtra("intent_key_forum_id", forumId));
    }

    public static void toForumDetail(Context context, String postId) {
        context.startActivity(new Intent(context, ForumDetailActivity.class).putExtra("intent_key_post_id", postId));
    }

    public static void toGoodsAllDiscuss(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsAllDiscussActivity.class).putExtra("intent_key_goods_id", goodsId));
    }

    /**
     * Opens the post screen on a board (PostNewForumFragment) or, with a goods, in its discussion
     * (EditorFragment); the extras name the board or the goods.
     */
    public static void toPostForum(Context context, Bundle extras) {
        // The extras pass unchanged; by the method's doc, they decide between the board and the
        // goods discussion.
        context.startActivity(new Intent(context, PostForumActivity.class).putExtras(extras));
    }

    public static void toRefund(Context context) {
        context.startActivity(new Intent(context, RefundActivity.class));
    }

    public static void toReturnGoods(Context context, OrderInfo order) {
        // The whole OrderInfo travels under "intent_key_order", as in toReGoodsUnsend below, so it
        // must be Parcelable or Serializable.
        context.startActivity(new Intent(context, ReturnGoodsActivity.class).putExtra("intent_key_order", order));
    }

    public static void toReGoodsUnsend(Context context, OrderInfo order) {
        context.startActivity(new Intent(context, ReGoodsUnsendActivity.class).putExtra("intent_key_order", order));
    }

    public static void toReGoodsDetail(Context context, String orderNo) {
        // Unlike the other two return screens, this one gets only the order number, not the
        // OrderInfo.
        context.startActivity(new Intent(context, ReGoodsDetailActivity.class).putExtra("intent_key_order_no", orderNo));
    }
}
