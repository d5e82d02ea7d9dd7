package com.evmetro.znj.util;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Operators shared by the presenters.
 */
public class RxUtil {

    /**
     * Unwraps an API answer to its data, or fails with an ApiException carrying its status and
     * message.
     */
    public static <T> Function<JsonCallback<T>, T> transformerJson() {
        return new Function<JsonCallback<T>, T>() {
            @Override
            public T apply(JsonCallback<T> callback) throws Exception {
                if (callback.getStatus() != JsonCallback.STATUS_SUCCESS) {
                    throw new ApiException(callback.getStatus(), callback.getMessage());
                }
                return callback.getData();
            }
        };
    }

    /**
     * Runs the request on the io scheduler and hands its result to the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
