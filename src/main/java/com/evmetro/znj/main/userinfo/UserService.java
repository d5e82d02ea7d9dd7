package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The API of accounts, relative to Constants.HOST.
 */
public interface UserService {

    /** The inviter of a phone that was invited, through the module gateway. */
    @GET(Constants.Url.GATEWAY)
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Query("m") String module, @Query("a") String action,
                                                       @Query("phone") String phone);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Object>> register(@Url String url, @Field("registerType") int registerType,
                                              @Field("phone") String phone, @Field("code") String code,
                                              @Field("inviterType") int inviterType,
                                              @Field("inviterPhone") String inviterPhone,
                                              @Field("password") String password, @Field("source") int source,
                                              @Field("siteId") int siteId);

    @FormUrlEncoded
    @POST(Constants.Url.LOGIN)
    Observable<JsonCallback<UserInfo>> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST(Constants.Url.LOGIN_BY_CODE)
    Observable<JsonCallback<UserInfo>> loginByVerifyCode(@Field("phone") String phone, @Field("code") String code);

    @GET(Constants.Url.USER_INFO)
    Observable<JsonCallback<UserInfo>> getUserInfo(@Query("token") String token);

    /** Sets a new password, with the code that was sent to retrieve it. */
    @FormUrlEncoded
    @POST(Constants.Url.RESET_PASSWORD)
    Observable<JsonCallback<Object>> resetPassword(@Field("phone") String phone, @Field("code") String code,
                                                   @Field("password") String password);

    /** Removes the signed-in account, with a "usersCancel" code. */
    @FormUrlEncoded
    @POST(Constants.Url.UNREGISTER)
    Observable<JsonCallback<Object>> unregister(@Field("token") String token, @Field("code") String code);

    /** The visitors (travellers) of the user. */
    @GET(Constants.Url.VISITOR_LIST)
    Observable<JsonCallback<List<VisitorInfo>>> getVisitors(@Query("token") String token);
}
