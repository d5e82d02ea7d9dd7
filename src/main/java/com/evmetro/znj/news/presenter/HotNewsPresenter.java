/*
 * Fetches news lists from the API service and hands each list to the view's hotNewsData. It
 * fetches either the hot list or the matches for a keyword. Both requests share the pipeline in
 * load: map the response with RxUtil.transformerJson, pass errors to RxUtil.transformError, apply
 * RxUtil's retry transformer, then register the subscription with the RxPresenter base.
 */
package com.evmetro.znj.news.presenter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * Loads the hot news, or the news of a search, for its view.
 */
public class HotNewsPresenter extends RxPresenter implements HotNewsContract.Presenter {

    private final HotNewsContract.View mView;

    public HotNewsPresenter(HotNewsContract.View view) {
        mView = view;
    }

    @Override
    public void hotNews() {
        load(RetrofitManager.getInstance().getApiService().hotNews().map(RxUtil.transformerJson()));
    }

    @Override
    public void searchNews(String keyword) {
        load(RetrofitManager.getInstance().getApiService().searchNews(keyword).map(RxUtil.transformerJson()));
    }

    /**
     * addSubscribe keeps the disposable in the RxPresenter, so unSubscribe on this presenter can
     * cancel a request that is still running.
     */
    private void load(Observable<List<NewsArticle>> request) {
        addSubscribe(request.onErrorResumeNext(RxUtil.transformError())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<NewsArticle>>(mView) {
                    @Override
                    public void onNext(List<NewsArticle> list) {
                        // Search results also arrive through hotNewsData, so the view can't tell
                        // which of the two requests a list came from.
                        mView.hotNewsData(list);
                    }
                }));
    }
}
