package com.evmetro.znj.common;

import android.util.Log;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer that ignores what it is not told to handle; an error goes to the view it was given,
 * else an API error is told with a toast and any other goes to the log.
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    private BaseView mView;

    public SimpleDisposableObserver() {
    }

    public SimpleDisposableObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.showErrorCallback(e);
        } else if (e instanceof ApiException) {
            ToastUtil.showShortToast(((ApiException) e).getDisplayMessage());
        } else {
            Log.e("SimpleDisposableObserver", "request failed", e);
        }
    }

    @Override
    public void onComplete() {
    }
}
