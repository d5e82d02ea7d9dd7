package com.evmetro.znj.util;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseView;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Operators shared by the presenters.
 */
public class RxUtil {

    private static final int MAX_RETRY = 2;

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
     * Checks an API answer that carries no data: true on success, else an ApiException.
     */
    @SuppressWarnings("unchecked")
    public static <T> Function<JsonCallback<?>, T> transformerBaseJson() {
        return new Function<JsonCallback<?>, T>() {
            @Override
            public T apply(JsonCallback<?> callback) throws Exception {
                if (callback.getStatus() != JsonCallback.STATUS_SUCCESS) {
                    throw new ApiException(callback.getStatus(), callback.getMessage());
                }
                return (T) Boolean.TRUE;
            }
        };
    }

    /**
     * Passes an ApiException on as it is; any other failure becomes one that tells of the network.
     */
    public static <T> Function<Throwable, ObservableSource<T>> transformError() {
        return e -> Observable.error(e instanceof ApiException ? e
                : new ApiException(-1, Util.getString(R.string.network_error)));
    }

    /**
     * Shows the view's loading indicator while the request runs.
     */
    public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
        return upstream -> upstream.doOnSubscribe(d -> view.showLoadingIndicator())
                .doFinally(view::hideLoadingIndicator);
    }

    /**
     * Tries a request again when the network failed, up to MAX_RETRY times, and hands its result
     * to the main thread.
     */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen() {
        return upstream -> upstream.retry(MAX_RETRY, e -> e instanceof IOException)
                .compose(RxUtil.<T>applySchedulers());
    }

    /**
     * As transformerRetryWhen(), with the view's loading indicator shown while it runs.
     */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
        return upstream -> upstream.compose(RxUtil.<T>transformerRetryWhen())
                .compose(RxUtil.<T>applyLoadingIndicator(view));
    }

    /**
     * Runs the request on the io scheduler and hands its result to the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
