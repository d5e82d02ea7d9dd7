package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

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
}
