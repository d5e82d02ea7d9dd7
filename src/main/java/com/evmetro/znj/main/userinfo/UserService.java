/*
 * Declares the account endpoints as Retrofit calls, each returning an RxJava Observable of the
 * server's JsonCallback wrapper. Form posts send their arguments as URL-encoded body fields, and
 * the GET calls add theirs as query parameters. A request is issued only when a caller subscribes,
 * and each subscription issues its own request. Some calls pass the session token explicitly;
 * others pass a uid, a module and action pair, or nothing.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.model.CommonCountBean;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.mine.refund.RefundCountInfo;
import com.evmetro.znj.mine.settings.bank.model.BankInfo;
import com.evmetro.znj.register.InviteInfo;
import com.evmetro.znj.util.Constants;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import com.evmetro.znj.mine.settings.visitor.VisitorInfo;
import java.util.List;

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

    /**
     * Password login; on success its data is the UserInfo of the account.
     */
    @FormUrlEncoded
    @POST(Constants.Url.LOGIN)
    Observable<JsonCallback<UserInfo>> login(@Field("phone") String phone, @Field("password") String password);

    /**
     * Logs in with a phone and a code sent to it instead of the password, and yields the same
     * UserInfo as login.
     */
    @FormUrlEncoded
    @POST(Constants.Url.LOGIN_BY_CODE)
    Observable<JsonCallback<UserInfo>> loginByVerifyCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Fetches the current UserInfo for a session token taken from an earlier login.
     */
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

    /** Sets the signed-in user's avatar to the PNG given in Base64. */
    @FormUrlEncoded
    @POST(Constants.Url.AVATAR)
    Observable<JsonCallback<Object>> uploadAvatar(@Field("token") String token, @Field("avatar") String avatar);

    /** The visitors (travellers) of the user. */
    @GET(Constants.Url.VISITOR_LIST)
    Observable<JsonCallback<List<VisitorInfo>>> getVisitors(@Query("token") String token);

    /**
     * Returns one page of the bank cards, with size items per page; the module goes as the m query
     * parameter, as in the gateway calls.
     */
    @GET(Constants.Url.BANK_CARDS)
    Observable<JsonCallback<List<BankInfo>>> getBankCardList(@Query("m") String module, @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * Reads the balance by user id rather than by token.
     */
    @GET(Constants.Url.BALANCE)
    Observable<JsonCallback<BalanceInfo>> getBalance(@Query("uid") String uid);

    /** Refunds the amount of the balance to the bank card, with a "moneyback" code sent to the account's phone. */
    @FormUrlEncoded
    @POST(Constants.Url.REFUND)
    Observable<JsonCallback<RefundCountInfo>> doRefund(@Field("m") String module, @Field("a") String action,
                                                       @Field("bankId") int bankId, @Field("remark") String remark,
                                                       @Field("amount") double amount, @Field("account") String account,
                                                       @Field("vcode") String vcode, @Field("vcodeId") int vcodeId);

    /**
     * Takes no argument; the returned hasAuthentication is 1 once the user is authenticated.
     */
    @GET(Constants.Url.USER_AUTH)
    Observable<JsonCallback<CommonCountBean>> getUserAuthState();
}
