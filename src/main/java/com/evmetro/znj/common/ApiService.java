package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.auction.AuctionInfo;
import com.evmetro.znj.locallife.message.IMessageBean;
import com.evmetro.znj.locallife.message.MessageBean;
import com.evmetro.znj.locallife.message.MsgHeaderBean;
import com.evmetro.znj.locallife.shop.GoodsInfo;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.locallife.shoppingcart.CartInfo;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.mine.coupons.CouponsInfo;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.news.model.NewsComment;
import com.evmetro.znj.news.model.NewsContentItem;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import com.evmetro.znj.community.forum.model.ForumInfo;
import com.evmetro.znj.community.forum.model.ForumPost;
import com.evmetro.znj.community.forum.model.ForumReply;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;

/**
 * The app's API, relative to Constants.HOST.
 */
public interface ApiService {

    /** The privacy statement: its title and content. */
    @GET(Constants.Url.PRIVACY_STATEMENT)
    Observable<JsonCallback<JsonObject>> getPrivacyStatement();

    /** The ad shown at a position, for example "splash". */
    @GET(Constants.Url.ADVERT)
    Observable<JsonCallback<AdInfo>> getAdvert(@Query("position") String position);

    /** The start-up settings. */
    @GET(Constants.Url.INIT_CONFIG)
    Observable<JsonCallback<JsonObject>> getInitConfig();

    /** Sends a code by text message, at the given address, for the action given there. */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> obtainVerifyCode(@Url String url, @Field("phone") String phone,
                                                      @Field("action") String action, @Field("siteId") int siteId);

    /** Sends a code of the given type ("login", "usersCancel" ...) by text message. */
    @FormUrlEncoded
    @POST(Constants.Url.SEND_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST(Constants.Url.SEND_VERIFY_CODE)
    Observable<JsonCallback<Object>> obtainVerifyCode(@Field("phone") String phone, @Field("type") String type,
                                                      @Field("siteId") int siteId);

    /** Sends the code that lets the password of an account be set again. */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("phone") String phone,
                                                                         @Field("siteId") int siteId);

    /** Checks a code against the one last sent of that type. */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> checkVerifyCode(@Url String url, @Field("type") String type,
                                                     @Field("phone") String phone, @Field("code") String code);

    /** Checks a code against the one last sent to the phone. */
    @FormUrlEncoded
    @POST(Constants.Url.CHECK_VERIFY_CODE)
    Observable<JsonCallback<Object>> checkVerifyCode(@Field("phone") String phone, @Field("code") String code);

    @GET(Constants.Url.HOT_NEWS)
    Observable<JsonCallback<List<NewsArticle>>> hotNews();

    /** The news whose title holds the keyword. */
    @GET(Constants.Url.SEARCH_NEWS)
    Observable<JsonCallback<List<NewsArticle>>> searchNews(@Query("keyword") String keyword);

    /** A news article's content, with its related news. */
    @GET(Constants.Url.NEWS_CONTENT)
    Observable<JsonCallback<NewsContentItem>> newsContent(@Query("id") String id, @Query("type") int type);

    /** A news article's comments, newest first. */
    @GET(Constants.Url.NEWS_COMMENTS)
    Observable<JsonCallback<List<NewsComment>>> newsComments(@Query("id") String id);

    /** Comments on a news article as the signed-in user. */
    @FormUrlEncoded
    @POST(Constants.Url.NEWS_COMMENT_ADD)
    Observable<JsonCallback<NewsComment>> addNewsComment(@Field("token") String token, @Field("id") String id,
                                                         @Field("content") String content);

    /** The help entries or settings kept under a module and code (HelpParam), through the module gateway. */
    @GET(Constants.Url.GATEWAY)
    Observable<JsonCallback<List<HelpInfo>>> getHelpInfoList(@Query("m") String module, @Query("module") String helpModule,
                                                             @Query("code") String code);

    /** Orders a recharge of the balance, to be paid by the pay category; answers its orderNo. */
    @FormUrlEncoded
    @POST(Constants.Url.RECHARGE)
    Observable<JsonCallback<JsonObject>> recharge(@Field("token") String token, @Field("amount") double amount,
                                                  @Field("payCategory") int payCategory);

    /** Adds a visitor of the user, or updates the one with visitorId when it isn't 0. */
    @FormUrlEncoded
    @POST(Constants.Url.VISITOR_SAVE)
    Observable<JsonCallback<Object>> saveVisitor(@Field("token") String token, @Field("visitorId") int visitorId,
                                                 @Field("name") String name, @Field("phone") String phone,
                                                 @Field("cardID") String cardId, @Field("selfEnable") int selfEnable);

    /** The user's collected goods: goodsId, goodsName. */
    @GET(Constants.Url.COLLECT_LIST)
    Observable<JsonCallback<List<JsonObject>>> getCollectList(@Query("token") String token);

    /** Takes the goods (their ids joined by commas) from the user's collection. */
    @FormUrlEncoded
    @POST(Constants.Url.COLLECT_CANCEL)
    Observable<JsonCallback<Object>> cancelCollect(@Field("token") String token, @Field("goodsIds") String goodsIds);

    /** The coupons offered to the user, each marked held once obtained. */
    @GET(Constants.Url.COUPONS_LIST)
    Observable<JsonCallback<List<CouponsInfo>>> getCoupons(@Query("token") String token);

    @FormUrlEncoded
    @POST(Constants.Url.COUPONS_OBTAIN)
    Observable<JsonCallback<Object>> obtainCoupon(@Field("token") String token, @Field("couponId") String couponId);

    /** The user's conversations, each with its latest message and unread count. */
    @GET(Constants.Url.MESSAGE_LIST)
    Observable<JsonCallback<List<IMessageBean>>> getMessageList(@Query("token") String token);

    /** How many fan and forum messages of the user are unread. */
    @GET(Constants.Url.MESSAGE_HEADER)
    Observable<JsonCallback<MsgHeaderBean>> getMessageHeader(@Query("token") String token);

    /** The conversation with a friend, oldest first; it is marked read. */
    @GET(Constants.Url.MESSAGE_DETAIL)
    Observable<JsonCallback<List<IMessageBean>>> getMessageDetail(@Query("token") String token,
                                                                  @Query("friendUid") String friendUid);

    /** Sends a text to a friend; the answer is the message sent. */
    @FormUrlEncoded
    @POST(Constants.Url.MESSAGE_SEND)
    Observable<JsonCallback<IMessageBean>> sendMessage(@Field("token") String token, @Field("friendUid") String friendUid,
                                                       @Field("content") String content);

    /** Sends a picture to a friend; the answer is the message sent, whose content is the picture's URL. */
    @Multipart
    @POST(Constants.Url.MESSAGE_SEND_IMAGE)
    Observable<JsonCallback<IMessageBean>> sendImageMessage(@Part("token") RequestBody token,
                                                            @Part("friendUid") RequestBody friendUid,
                                                            @Part MultipartBody.Part image);

    /** Deletes the conversation with a friend. */
    @FormUrlEncoded
    @POST(Constants.Url.MESSAGE_DELETE)
    Observable<JsonCallback<Object>> deleteMessage(@Field("token") String token, @Field("friendUid") String friendUid);

    /** The user's fan or forum messages (kind "fans" or "forum"), newest first; they are marked read. */
    @GET(Constants.Url.MESSAGE_NOTICE)
    Observable<JsonCallback<List<MessageBean>>> getNoticeList(@Query("token") String token, @Query("kind") String kind);

    /** Deletes a fan or forum message. */
    @FormUrlEncoded
    @POST(Constants.Url.MESSAGE_NOTICE_DELETE)
    Observable<JsonCallback<Object>> deleteNotice(@Field("token") String token, @Field("id") String id);

    /** The goods whose name holds the keyword, of one shop when shopId isn't null. */
    @GET(Constants.Url.SEARCH_GOODS)
    Observable<JsonCallback<List<GoodsInfo>>> searchGoods(@Query("keyword") String keyword, @Query("shopId") String shopId);

    /** The shops whose name holds the keyword. */
    @GET(Constants.Url.SEARCH_SHOP)
    Observable<JsonCallback<List<ShopInfo>>> searchShops(@Query("keyword") String keyword);

    @GET(Constants.Url.SHOP_INFO)
    Observable<JsonCallback<ShopInfo>> getShopInfo(@Query("shopId") String shopId);

    /** A shop's goods, only the recommended when recommend is 1, in the sort order: 1 综合, 2 销量, 3 价格. */
    @GET(Constants.Url.SHOP_GOODS)
    Observable<JsonCallback<List<GoodsInfo>>> getShopGoods(@Query("shopId") String shopId, @Query("recommend") int recommend,
                                                           @Query("sort") int sort);

    @GET(Constants.Url.CART_LIST)
    Observable<JsonCallback<List<CartInfo>>> getShoppingCart(@Query("token") String token);

    /** Orders the cart rows (their cartIds joined by commas), to be paid by the pay category; answers its orderNo. */
    @FormUrlEncoded
    @POST(Constants.Url.CART_ORDER)
    Observable<JsonCallback<JsonObject>> orderShoppingCart(@Field("token") String token, @Field("cartIds") String cartIds,
                                                           @Field("payCategory") int payCategory);

    /** The user's balance and total reward of signing. */
    @GET(Constants.Url.SIGN_SUMMARY)
    Observable<JsonCallback<JsonObject>> getSignSummary(@Query("token") String token);

    /** The sign ads, whether the user signed today and the reward of it. */
    @GET(Constants.Url.SIGN_AD)
    Observable<JsonCallback<JsonObject>> getSignAd(@Query("token") String token);

    /** Signs in for today; answers the day with its reward. */
    @FormUrlEncoded
    @POST(Constants.Url.SIGN)
    Observable<JsonCallback<JsonObject>> sign(@Field("token") String token);

    /** The phone recharge face values, each with its sale price. */
    @GET(Constants.Url.MOBILE_FACE_VALUES)
    Observable<JsonCallback<List<JsonObject>>> getMobileFaceValues();

    /** Orders a recharge of the face value for the phone; answers its orderNo. */
    @FormUrlEncoded
    @POST(Constants.Url.MOBILE_RECHARGE)
    Observable<JsonCallback<JsonObject>> rechargeMobile(@Field("token") String token, @Field("phone") String phone,
                                                        @Field("value") int value, @Field("payCategory") int payCategory);

    /** The user's water bill: whether the service is on (else its message), the account and the amount due. */
    @GET(Constants.Url.WATER_BILL)
    Observable<JsonCallback<JsonObject>> getWaterBill(@Query("token") String token);

    /** Orders the payment of the user's water bill; answers its orderNo. */
    @FormUrlEncoded
    @POST(Constants.Url.WATER_PAY)
    Observable<JsonCallback<JsonObject>> payWaterBill(@Field("token") String token, @Field("payCategory") int payCategory);

    /** The user's red envelopes: name, amount, expiryDate; the valid ones, or with expired 1 the expired. */
    @GET(Constants.Url.RED_ENVELOPES)
    Observable<JsonCallback<List<JsonObject>>> getRedEnvelopes(@Query("token") String token, @Query("expired") int expired);

    /** Applies for the user's tag. */
    @FormUrlEncoded
    @POST(Constants.Url.TAG_APPLY)
    Observable<JsonCallback<Object>> applyTag(@Field("token") String token);

    /** Gives an amount of the user's cat food to the author of a content. */
    @FormUrlEncoded
    @POST(Constants.Url.REWARD)
    Observable<JsonCallback<Object>> reward(@Field("token") String token, @Field("authorUid") String authorUid,
                                            @Field("contentId") String contentId, @Field("amount") int amount);
    /** The auctions, or with mine 1 those the user offered on. */
    @GET(Constants.Url.AUCTION_LIST)
    Observable<JsonCallback<List<AuctionInfo>>> getAuctionList(@Query("token") String token, @Query("mine") int mine);

    /** An auction as the user sees it: running or ended, the user's paid offer, the offers newest first. */
    @GET(Constants.Url.AUCTION_DETAIL)
    Observable<JsonCallback<AuctionInfo>> getAuctionDetail(@Query("token") String token, @Query("id") int id);

    /** Offers a price on a plain auction; answers the unpaid offer order. */
    @FormUrlEncoded
    @POST(Constants.Url.AUCTION_OFFER)
    Observable<JsonCallback<JsonObject>> offerAuction(@Field("token") String token, @Field("id") int id,
                                                      @Field("price") String price);

    /** Withdraws the user's offer on a plain auction. */
    @FormUrlEncoded
    @POST(Constants.Url.AUCTION_CANCEL)
    Observable<JsonCallback<Object>> cancelAuctionOffer(@Field("token") String token, @Field("id") int id);

    /** Pays an offer order, to be sent to the recipient with the remark; answers whether it is paid. */
    @FormUrlEncoded
    @POST(Constants.Url.AUCTION_PAY)
    Observable<JsonCallback<JsonObject>> payAuctionOrder(@Field("token") String token, @Field("orderNo") String orderNo,
                                                         @Field("recipientId") String recipientId,
                                                         @Field("remark") String remark);

    /** Offers a price on a rising auction, which becomes its current price. */
    @FormUrlEncoded
    @POST(Constants.Url.AUCTION_RISE_OFFER)
    Observable<JsonCallback<Object>> offerRiseAuction(@Field("token") String token, @Field("id") int id,
                                                      @Field("price") String price);

    /** An auction provider: name, picture, address, latitude, longitude and phone. */
    @GET(Constants.Url.AUCTION_PROVIDER)
    Observable<JsonCallback<JsonObject>> getAuctionProvider(@Query("id") int id);

    /** The user's default recipient: id, name, phone and address. */
    @GET(Constants.Url.RECIPIENT_DEFAULT)
    Observable<JsonCallback<JsonObject>> getDefaultRecipient(@Query("token") String token);

    /** The shop whose pay code was scanned. */
    @GET(Constants.Url.SCAN_SHOP)
    Observable<JsonCallback<ShopInfo>> getScanShop(@Query("code") String code);

    /** Orders a payment of the amount to the shop; answers its orderNo. */
    @FormUrlEncoded
    @POST(Constants.Url.SCAN_ORDER)
    Observable<JsonCallback<JsonObject>> orderScanCode(@Field("token") String token, @Field("shopId") String shopId,
                                                       @Field("amount") double amount, @Field("payCategory") int payCategory);

    /** The user's orders in the state (0 all), or with voucher true only those of voucher goods. */
    @GET(Constants.Url.ORDER_LIST)
    Observable<JsonCallback<List<OrderInfo>>> getOrders(@Query("token") String token, @Query("state") int state,
                                                        @Query("voucher") boolean voucher);

    @GET(Constants.Url.ORDER_DETAIL)
    Observable<JsonCallback<OrderInfo>> getOrder(@Query("token") String token, @Query("orderNo") String orderNo);

    /** A goods with its standards, its coupons and, for the user of the token, whether it is collected and reminded. */
    @GET(Constants.Url.GOODS_DETAIL)
    Observable<JsonCallback<GoodsDetail>> getGoodsDetail(@Query("token") String token, @Query("goodsId") String goodsId);

    @FormUrlEncoded
    @POST(Constants.Url.COLLECT_ADD)
    Observable<JsonCallback<Object>> collect(@Field("token") String token, @Field("goodsId") String goodsId);

    /** Reminds the user when the snap-up of the goods starts. */
    @FormUrlEncoded
    @POST(Constants.Url.GOODS_REMIND)
    Observable<JsonCallback<Object>> setRemind(@Field("token") String token, @Field("goodsId") String goodsId);

    /** Checks the password that buying the goods needs. */
    @FormUrlEncoded
    @POST(Constants.Url.GOODS_PASSWORD)
    Observable<JsonCallback<Object>> checkBuyPassword(@Field("token") String token, @Field("goodsId") String goodsId,
                                                      @Field("password") String password);

    @FormUrlEncoded
    @POST(Constants.Url.CART_ADD)
    Observable<JsonCallback<Object>> addShoppingCart(@Field("token") String token, @Field("goodsId") String goodsId,
                                                     @Field("standardId") String standardId, @Field("count") int count);

    /** Orders the goods, less the coupon (may be empty), for the travellers (visitorIds joined by commas); answers its orderNo. */
    @FormUrlEncoded
    @POST(Constants.Url.GOODS_ORDER)
    Observable<JsonCallback<JsonObject>> orderGoods(@Field("token") String token, @Field("goodsId") String goodsId,
                                                    @Field("standardId") String standardId, @Field("count") int count,
                                                    @Field("date") String date, @Field("couponId") String couponId,
                                                    @Field("visitorIds") String visitorIds, @Field("payCategory") int payCategory);

    /** Uploads a picture of the user; the answer is its URL. */
    @Multipart
    @POST(Constants.Url.UPLOAD_IMAGE)
    Observable<JsonCallback<String>> uploadImage(@Part("uid") RequestBody uid, @Part MultipartBody.Part image);

    /** The boards of the forum. */
    @GET(Constants.Url.FORUM_LIST)
    Observable<JsonCallback<List<ForumInfo>>> getForums();

    /** A board, followed or not by the user of uid. */
    @GET(Constants.Url.FORUM_DETAIL)
    Observable<JsonCallback<ForumInfo>> getForum(@Query("uid") String uid, @Query("forumId") String forumId);

    /** Follows a board (follow 1) or unfollows it (0); the answer is the board. */
    @FormUrlEncoded
    @POST(Constants.Url.FORUM_FOLLOW)
    Observable<JsonCallback<ForumInfo>> followForum(@Field("uid") String uid, @Field("forumId") String forumId,
                                                    @Field("follow") int follow);

    /** The user's own posts, newest first. */
    @GET(Constants.Url.FORUM_MY_POSTS)
    Observable<JsonCallback<List<ForumPost>>> getMyPosts(@Query("uid") String uid);

    /** A post with its replies. */
    @GET(Constants.Url.FORUM_POST)
    Observable<JsonCallback<ForumPost>> getPost(@Query("postId") String postId);

    /** Replies to a post; images are the uploaded pictures' URLs, joined by commas. */
    @FormUrlEncoded
    @POST(Constants.Url.FORUM_REPLY)
    Observable<JsonCallback<ForumReply>> replyPost(@Field("uid") String uid, @Field("postId") String postId,
                                                   @Field("content") String content, @Field("anonymous") int anonymous,
                                                   @Field("images") String images);

    /** Publishes a post on a board or in a goods discussion; images as in replyPost. */
    @FormUrlEncoded
    @POST(Constants.Url.FORUM_PUBLISH)
    Observable<JsonCallback<ForumPost>> publishPost(@Field("uid") String uid, @Field("forumId") String forumId,
                                                    @Field("goodsId") String goodsId, @Field("title") String title,
                                                    @Field("content") String content, @Field("color") String color,
                                                    @Field("anonymous") int anonymous, @Field("top") int top,
                                                    @Field("images") String images);

    /** The server's time in seconds. */
    @GET(Constants.Url.TIME_STAMP)
    Observable<JsonCallback<Integer>> getTimeStamp();

    /** Asks to return count of the order's goods for the reason. */
    @FormUrlEncoded
    @POST(Constants.Url.RETURN_APPLY)
    Observable<JsonCallback<Object>> applyReturn(@Field("orderNo") String orderNo, @Field("count") int count,
                                                 @Field("reason") String reason);

    /** Tells an approved return's logistics. */
    @FormUrlEncoded
    @POST(Constants.Url.RETURN_EXPRESS)
    Observable<JsonCallback<Object>> sendReturnExpress(@Field("orderNo") String orderNo, @Field("express") String express,
                                                       @Field("code") String code, @Field("remark") String remark);
}
