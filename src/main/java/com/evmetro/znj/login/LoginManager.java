/*
 * Wraps the user requests so that every user they emit is stored as JSON in
 * SharedPreferenceManager. That JSON is read back for the user, uid and token. The three sign-in
 * calls share keep, so a later getToken sees the user from the last successful call.
 */
package com.evmetro.znj.login;

import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Signs users in and out; the signed-in user is kept in SharedPreferenceManager.
 */
public class LoginManager {

    /** Signs in with phone and password. */
    public static Observable<UserInfo> getUserInfo(String phone, String password) {
        return keep(RetrofitManager.getInstance().getUserService().login(phone, password)
                .map(RxUtil.<UserInfo>transformerJson()));
    }

    /** Signs in with phone and a "login" code. */
    public static Observable<UserInfo> getUserInfoByVerifyCode(String phone, String code) {
        return keep(RetrofitManager.getInstance().getUserService().loginByVerifyCode(phone, code)
                .map(RxUtil.<UserInfo>transformerJson()));
    }

    /** Fetches the signed-in user again. */
    public static Observable<UserInfo> getUserInfoFromServer() {
        return keep(RetrofitManager.getInstance().getUserService().getUserInfo(getToken())
                .map(RxUtil.<UserInfo>transformerJson()));
    }

    private static Observable<UserInfo> keep(Observable<UserInfo> userInfo) {
        // doOnNext stores the user before it reaches the subscriber, so code run in onNext, such
        // as onLoginSuccess, already finds the new token.
        return userInfo.doOnNext(user -> SharedPreferenceManager.instance().setUserInfo(new Gson().toJson(user)));
    }

    /** The signed-in user, or null. */
    public static UserInfo getUserInfo() {
        // Parsed anew on every call, including the calls from getUid and getToken; Gson returns
        // null when handed a null string.
        return new Gson().fromJson(SharedPreferenceManager.instance().getUserInfo(), UserInfo.class);
    }

    public static String getUid() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getUid();
    }

    public static String getToken() {
        UserInfo userInfo = getUserInfo();
        return userInfo == null ? null : userInfo.getToken();
    }

    public static void logout() {
        SharedPreferenceManager.instance().setUserInfo(null);
    }
}
