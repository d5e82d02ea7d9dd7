/*
 * Builds one Retrofit client for Constants.HOST, with Gson conversion and RxJava 2 call adapters,
 * and hands out the ApiService and UserService created from it. getInstance() creates the single
 * instance lazily. Both services share one OkHttp client, whose interceptor reads the login token
 * on each request rather than once at build time, so a sign-in after the first call still takes
 * effect.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit services of the API at Constants.HOST.
 */
public class RetrofitManager {

    private static RetrofitManager sInstance;
    private final ApiService mApiService;
    private final UserService mUserService;

    private RetrofitManager() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.HOST)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    // The API's calls without a user argument (bank cards, real-name state) know the user by this token.
                    Request request = chain.request();
                    String token = LoginManager.getToken();
                    // A token is added only when one exists, the URL lies under Constants.HOST,
                    // and the URL has no token yet. For example, HOST plus "cards?page=1" with
                    // token t1 becomes "cards?page=1&token=t1", while a URL that already names a
                    // token passes unchanged and never gets a second one.
                    if (token == null || !request.url().toString().startsWith(Constants.HOST)
                            || request.url().queryParameter("token") != null) {
                        return chain.proceed(request);
                    }
                    return chain.proceed(request.newBuilder().url(request.url().newBuilder().addQueryParameter("token", token).build()).build());
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
        mUserService = retrofit.create(UserService.class);
    }

    /**
     * Synchronized so that two threads which both see null can't build two clients.
     */
    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    public ApiService getApiService() {
        return mApiService;
    }

    public UserService getUserService() {
        return mUserService;
    }
}
