/*
 * Declares the server's HTTP API as a Retrofit interface: each method names a GET or POST on an
 * absolute URL, which overrides any base URL on the Retrofit instance. Parameters map to query
 * strings, form fields, or maps of either. Every call returns an RxJava Observable of the
 * ZjJsonCallback wrapper; the request goes out only when the Observable is subscribed, and each
 * new subscription sends it again. POST methods carry @FormUrlEncoded, which Retrofit requires for
 * @Field and @FieldMap.
 */
package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.bean.ZjAnchorImg;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjAnchorPrivate;
import com.evmetro.znj.zjfm.bean.ZjAnchorVideo;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjFavoriteItem;
import com.evmetro.znj.zjfm.bean.ZjGoodsItem;
import com.evmetro.znj.zjfm.bean.ZjHotSearchItem;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjLastActivities;
import com.evmetro.znj.zjfm.bean.ZjMsgPraiseWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgReplyWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.bean.ZjMyInteractionItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.bean.rsp.RspGetAlbumList;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.search.bean.SearchItemInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paging parameter names differ by endpoint: most send currentPage, but the mine paths send page.
 * A new method must copy the name its endpoint uses, or the server gets no page value.
 */
public interface ZjV2Service {

  @GET("https://radio-api.example/api/Navigation/navigation")
  Observable<ZjJsonCallback<List<ZjNaviItem>>> getLiveCatList(@Query("enName") String enName,
                                                              @Query("type") String type);

  /**
   * flag is sent as its decimal text. The raw wrapper type declares no data type for this
   * response, as with the other methods that return plain ZjJsonCallback.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/user/follow")
  Observable<ZjJsonCallback> setFocusStatus(@Field("anchorId") String anchorId,
                                            @Field("flag") int flag);

  /**
   * Takes the same parameters in the same order as getAnchorVideoList; the two differ only in path
   * and in the element type of the returned list.
   */
  @GET("https://radio-api.example/api/anchor/album")
  Observable<ZjJsonCallback<List<ZjAnchorImg>>> getAnchorImgList(@Query("currentPage") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("anchorUid") String anchorUid,
                                                                 @Query("isPage") int isPage);

  @GET("https://radio-api.example/api/anchor/video")
  Observable<ZjJsonCallback<List<ZjAnchorVideo>>> getAnchorVideoList(@Query("currentPage") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("anchorUid") String anchorUid,
                                                                 @Query("isPage") int isPage);

  @GET("https://radio-api.example/api/anchor/dynamic")
  Observable<ZjJsonCallback<List<ZjAnchorMsg>>> getAnchorMsgList(@Query("currentPage") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("anchorUid") String anchorUid);

  /**
   * Uses the anchor goods path with fixed paging parameters, while getZjGoodsList reaches a
   * separate goods path with a free-form query map.
   */
  @GET("https://radio-api.example/api/anchor/goods")
  Observable<ZjJsonCallback<List<ZjGoodsItem>>> getHotGoodsList(@Query("currentPage") int page,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("anchorUid") String anchorUid);


  @GET("https://radio-api.example/api/anchor/program")
  Observable<ZjJsonCallback<List<ZjProgramPlayItem>>> getAnchorProgramList(@Query("currentPage") int page,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("anchorUid") String anchorUid);


  @FormUrlEncoded
  @POST("https://radio-api.example/api/anchor/dynamicLike")
  Observable<ZjJsonCallback> postAnchorPraise(@Field("dynamicId") String dynamicId,
                                            @Field("operate") int operate);

  /**
   * Each map entry becomes one form field holding the value's toString. Retrofit throws
   * IllegalArgumentException for a null key or value, so absent entries must be left out, not put
   * as null.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/anchor/dynamicComment")
  Observable<ZjJsonCallback<ZjCommentItem>> addAnchorReply(@FieldMap Map<String, Object> data);

  /**
   * The order here is dynamicId, isPage, currentPage, pageSize, unlike the page-first anchor list
   * methods, so positional arguments must follow this order.
   */
  @GET("https://radio-api.example/api/anchor/moreDynamicComment")
  Observable<ZjJsonCallback<List<ZjCommentItem>>> getAnchorCommentList(@Query("dynamicId") String dynamicId,
                                                                       @Query("isPage") int isPage,
                                                                       @Query("currentPage") int page,
                                                                       @Query("pageSize") int pageSize);

  /**
   * Returns a single ZjAnchorMsg, the same type as the elements of getAnchorMsgList, so a detail
   * can replace a list entry.
   */
  @GET("https://radio-api.example/api/anchor/dynamicDetail")
  Observable<ZjJsonCallback<ZjAnchorMsg>> getAnchorCommentDetail(@Query("dynamicId") String dynamicId);

  @FormUrlEncoded
  @POST("https://radio-api.example/api/anchor/deleteReply")
  Observable<ZjJsonCallback> deleteAnchorReply(@Field("replyId") String replyId);

  @FormUrlEncoded
  @POST("https://radio-api.example/api/anchor/keyAudit")
  Observable<ZjJsonCallback> postAnchorQuickApproval(@Field("dynamicId") String dynamicId);


  /**
   * Unlike deleteAnchorReply's single replyId field, the deletion keys come from the map, under
   * the same null rules as addAnchorReply.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/anchor/deleteDynamic")
  Observable<ZjJsonCallback> deleteAnchorComment(@FieldMap Map<String, Object> data);

  @GET("https://radio-api.example/api/Interactive/getInteractiveList")
  Observable<ZjJsonCallback<List<ZjInteractionInfo>>> getNowInterList(@Query("currentPage") int page,
                                                                      @Query("pageSize") int pageSize);


  @GET("https://radio-api.example/api/anchor/infoById")
  Observable<ZjJsonCallback<ZjZhuBoItem>> getAnchorInfoById(@Query("id") String id);


  @FormUrlEncoded
  @POST("https://radio-api.example/api/anchor/issue")
  Observable<ZjJsonCallback> postAchorAddNews(@FieldMap Map<String, Object> data);


  @GET("https://radio-api.example/api/anchor/isAnchor")
  Observable<ZjJsonCallback<ZjAnchorPrivate>> getAnchorIssue();

  @GET("https://radio-api.example/api/anchor/top")
  Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRankList(@Query("currentPage") int page,
                                                                  @Query("pageSize") int pageSize);

  @GET("https://radio-api.example/api/anchor/recommend")
  Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getAnchorRecommentList(@Query("currentPage") int page,
                                                                  @Query("pageSize") int pageSize);



  @GET("https://radio-api.example/api/anchor/collection")
  Observable<ZjJsonCallback<List<ZjChoiceItem>>> getAnchorAlbumList(@Query("currentPage") int page,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("anchorUid") String anchorUid);


  /**
   * The choice list methods share the ZjChoiceItem element type; only getChoiceRankList among the
   * three takes paging.
   */
  @GET("https://radio-api.example/api/choice/newestList")
  Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceLatestList(@Query("type") int type);

  @GET("https://radio-api.example/api/choice/rankList")
  Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceRankList(@Query("type") int type,
                                                                   @Query("currentPage") int page,
                                                                   @Query("pageSize") int pageSize);

  @GET("https://radio-api.example/api/choice/hotList")
  Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceHotList();

  /**
   * Query parameters follow HashMap iteration order, not insertion order, and a null key or value
   * makes Retrofit throw.
   */
  @GET("https://radio-api.example/api/choice/albumList")
  Observable<ZjJsonCallback<List<ZjChoiceItem>>> getChoiceList(@QueryMap HashMap<String, Object> queryMap);

  @GET("https://radio-api.example/api/choice/albumDetail")
  Observable<ZjJsonCallback<ZjChoiceItem>> getChoiceDetail(@Query("id") String id);


  /**
   * albumId and type come before the paging pair, so arguments must follow this order.
   */
  @GET("https://radio-api.example/api/choice/programList")
  Observable<ZjJsonCallback<List<ZjEpisodeItem>>> getProgrameList(@Query("albumId") String albumId,
                                                                  @Query("type") int type,
                                                                  @Query("currentPage") int page,
                                                                  @Query("pageSize") int pageSize);


  @GET("https://radio-api.example/api/choice/programDetail")
  Observable<ZjJsonCallback<ZjEpisodeItem>> getProgramDetail(@Query("id") String id);

  /**
   * sortType is the last argument, after the paging pair.
   */
  @GET("https://radio-api.example/api/choice/commentList")
  Observable<ZjJsonCallback<List<ZjChoiceCmtItem>>> getChoiceCommentList(@Query("id") String id,
                                                                         @Query("currentPage") int page,
                                                                         @Query("pageSize") int pageSize,
                                                                         @Query("sortType") int sortType);

  @GET("https://radio-api.example/api/choice/delComment")
  Observable<ZjJsonCallback<Boolean>> deleteChoiceComment(@Query("id") String id);

  /**
   * A TreeMap iterates in ascending key order, so the form fields are encoded sorted by key
   * whatever order they were put in.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/choice/comment")
  Observable<ZjJsonCallback<Boolean>> postChoiceComment(@FieldMap TreeMap<String, String> query);

  @GET("https://radio-api.example/api/goods/getGoodsList")
  Observable<ZjJsonCallback<List<ZjGoodsItem>>> getZjGoodsList(@QueryMap Map<String, Object> queryMap);


  @GET("https://radio-api.example/api/Activity/getActivityList")
  Observable<ZjJsonCallback<List<ZjLastActivities>>> getLastActivityList(@Query("currentPage") int page,
                                                                  @Query("pageSize") int pageSize);


  @GET("https://radio-api.example/api/Activity/activityCount")
  Observable<ZjJsonCallback> addActivityCount(@Query("activityId") String activityId);


  /**
   * The Java parameter albumType is sent under the query name type.
   */
  @GET("https://radio-api.example/api/user/checkCollect")
  Observable<ZjJsonCallback<ZjFavoriteItem>> checkFavoriteStatus(@Query("favoriteId") String favoriteId,
                                                                   @Query("type") String albumType);

  @FormUrlEncoded
  @POST("https://radio-api.example/api/user/collect")
  Observable<ZjJsonCallback<Boolean>> setCollectStatus(@FieldMap Map<String, Object> data);

  /**
   * Sends page rather than currentPage, and type is a String here while getMyInteraction takes an
   * int.
   */
  @GET("https://radio-api.example/api/mine/favorite")
  Observable<ZjJsonCallback<List<ZjAlbumItem>>> getMyCollect(@Query("type") String type,
                                                             @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);

  @GET("https://radio-api.example/api/mine/interaction")
  Observable<ZjJsonCallback<List<ZjMyInteractionItem>>> getMyInteraction(@Query("type") int type,
                                                                         @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);


  /**
   * getMyReply and getMyPraise hit the same path and differ only in the declared wrapper, so the
   * type value passed must select data that parses as ZjMsgReplyWrapper.
   */
  @GET("https://radio-api.example/api/mine/message")
  Observable<ZjJsonCallback<ZjMsgReplyWrapper>> getMyReply(@Query("type") int type,
                                                      @Query("page") int page,
                                                      @Query("pageSize") int pageSize);

  /**
   * Same path as getMyReply, parsed as ZjMsgPraiseWrapper instead.
   */
  @GET("https://radio-api.example/api/mine/message")
  Observable<ZjJsonCallback<ZjMsgPraiseWrapper>> getMyPraise(@Query("type") int type,
                                                           @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

  @GET("https://radio-api.example/api/mine/attention")
  Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getMyAttention(@Query("page") int page,
                                                               @Query("pageSize") int pageSize);

  @GET("https://radio-api.example/api/mine/interactionTopic")
  Observable<ZjJsonCallback<List<ZjTopicItem>>> getMyTopic(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize);

  /**
   * getMyMultAlbumList and getMyAlbumList both return RspGetAlbumList and differ only in path.
   */
  @GET("https://radio-api.example/api/mine/favoriteChoice")
  Observable<ZjJsonCallback<RspGetAlbumList>> getMyMultAlbumList(@Query("page") int page,
                                                               @Query("pageSize") int pageSize);

  @GET("https://radio-api.example/api/mine/favoriteAlbum")
  Observable<ZjJsonCallback<RspGetAlbumList>> getMyAlbumList(@Query("page") int page,
                                                               @Query("pageSize") int pageSize);


  @GET("https://radio-api.example/api/mine/messageNum")
  Observable<ZjJsonCallback<ZjMsgUnread>> getUnReadCount(@Query("type") int type);

  /**
   * type is sent as a String form field, while getUnReadCount sends its type as an int query.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/user/clear")
  Observable<ZjJsonCallback> clearAllMsg(@Field("type") String type);

  @FormUrlEncoded
  @POST("https://radio-api.example/api/user/readMessage")
  Observable<ZjJsonCallback> readMsg(@FieldMap Map<String, Object> data);

  /**
   * getTopicList, getTopicDetail and getSearchResult take all parameters from a String map, so
   * parameter names live only at the call sites.
   */
  @GET("https://radio-api.example/api/radio/getTopicList")
  Observable<ZjJsonCallback<List<ZJTopicDTO>>> getTopicList(@QueryMap Map<String, String> params);


  @GET("https://radio-api.example/api/radio/topicdetail")
  Observable<ZjJsonCallback<ZJTopicDTO>> getTopicDetail(@QueryMap Map<String, String> params);


  @GET("https://radio-api.example/api/search/keyWord")
  Observable<ZjJsonCallback<SearchItemInfo>> getSearchResult(@QueryMap Map<String, String> params);

  @GET("https://radio-api.example/api/Search/getHotSearchList")
  Observable<ZjJsonCallback<List<ZjHotSearchItem>>> getHomeHotSearchList();


  @GET("https://radio-api.example/api/anchor/radioRecommendAnchor")
  Observable<ZjJsonCallback<List<ZjZhuBoItem>>> getRadioRecAnchor(@Query("type") int type,
                                                                  @Query("currentPage") int currentPage,
                                                                  @Query("pageSize") int pageSize);

  /**
   * updateTvLiveViewNum and updateVideoViewNum both send the id under the field name id; only the
   * path tells the server which kind of item it is.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/tvLive/updateViews")
  Observable<ZjJsonCallback> updateTvLiveViewNum(@Field("id") String tvLiveId);

  @FormUrlEncoded
  @POST("https://radio-api.example/api/live/updateViews")
  Observable<ZjJsonCallback> updateVideoViewNum(@Field("id") String videoId);


  /**
   * Every map value is a String and goes out as a form field; a null value makes Retrofit throw.
   */
  @FormUrlEncoded
  @POST("https://radio-api.example/api/radio/topPost")
  Observable<ZjJsonCallback> setTopPost(@FieldMap Map<String, String> data);

}
