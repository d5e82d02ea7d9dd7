/*
 * Builds each request with the signed-in user's token and the goods id given at construction, maps
 * the JSON reply through RxUtil and registers the subscription with addSubscribe so it can be
 * released later. getData delivers the parsed GoodsDetail to showGoods, while the four actions
 * share call, which runs the matching view callback when a reply arrives.
 */
package com.evmetro.znj.locallife.productdetail;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;

/**
 * Loads the goods and runs the detail's calls on the API for the signed-in user.
 */
public class ProductDetailPresenter extends RxPresenter implements ProductDetailContract.Presenter {

    private final ProductDetailContract.View mView;
    /**
     * Taken from the shared RetrofitManager when the presenter is created.
     */
    private final ApiService mApiService = RetrofitManager.getInstance().getApiService();
    private final String mGoodsId;

    public ProductDetailPresenter(ProductDetailContract.View view, String goodsId) {
        mView = view;
        mGoodsId = goodsId;
        // Registering with the view here means constructing the presenter is enough to wire it to
        // the view.
        mView.setPresenter(this);
    }

    @Override
    public void getData() {
        // The token is read at request time, so a login change between calls is picked up.
        addSubscribe(mApiService.getGoodsDetail(LoginManager.getToken(), mGoodsId)
                .map(RxUtil.<GoodsDetail>transformerJson())
                .compose(RxUtil.<GoodsDetail>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<GoodsDetail>(mView) {
                    @Override
                    public void onNext(GoodsDetail goods) {
                        mView.showGoods(goods);
                    }
                }));
    }

    @Override
    public void collect(boolean collect) {
        // true calls collect and false calls cancelCollect; the same flag goes back, e.g.
        // collect(false) ends in onCollectCallback(false).
        call(collect ? mApiService.collect(LoginManager.getToken(), mGoodsId)
                : mApiService.cancelCollect(LoginManager.getToken(), mGoodsId), () -> mView.onCollectCallback(collect));
    }

    @Override
    public void setRemind() {
        call(mApiService.setRemind(LoginManager.getToken(), mGoodsId), () -> mView.onSetRemindCallback());
    }

    @Override
    public void checkBuyPassword(String password) {
        call(mApiService.checkBuyPassword(LoginManager.getToken(), mGoodsId, password), () -> mView.onCheckBuyPasswordCallback());
    }

    @Override
    public void addShoppingCart(String standardId, int count) {
        call(mApiService.addShoppingCart(LoginManager.getToken(), mGoodsId, standardId, count),
                () -> mView.onAddShoppingCartCallback());
    }

    /**
     * The Runnable keeps each action's view callback out of the shared chain, so all four actions
     * share one mapping and error path through SimpleDisposableObserver.
     */
    private void call(Observable<JsonCallback<Object>> request, Runnable success) {
        addSubscribe(request.map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean value) {
                        // success runs for any value that reaches onNext; the Boolean itself is
                        // not read.
                        success.run();
                    }
                }));
    }
}
