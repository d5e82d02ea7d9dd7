package com.evmetro.znj.util;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.main.userinfo.UserService;

import com.evmetro.znj.login.LoginManager;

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
                    // Each request carries the signed-in user's token, which the calls without a user argument need.
                    Request request = chain.request();
                    String token = LoginManager.getToken();
                    return chain.proceed(token == null ? request : request.newBuilder()
                            .url(request.url().newBuilder().addQueryParameter("token", token).build()).build());
                }).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
        mUserService = retrofit.create(UserService.class);
    }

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
