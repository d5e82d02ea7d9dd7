/*
 * Shows all goods of the shop whose id is in its arguments, through a GoodsAdapter inside a
 * pull-to-refresh list. loadGoods fetches the goods in the order currently checked in
 * ShopRadioLayout and replaces the adapter's data. It runs when the view is created, on each pull
 * and on each change of order.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * The shop's second tab: all its goods in the order the radio layout picks; pulling down loads
 * them again.
 */
public class ShopAllGoodsFragment extends BaseFragment<Object> {

    PullToRefreshRecyclerView ptrRecyclerView;
    ShopRadioLayout shopRadioLayout;
    ImageView fabButton;

    private final GoodsAdapter mAdapter = new GoodsAdapter();

    /** The fragment of the shop shopId. */
    public static ShopAllGoodsFragment newInstance(String shopId) {
        ShopAllGoodsFragment fragment = new ShopAllGoodsFragment();
        Bundle args = new Bundle();
        // The id goes in the arguments, which the framework keeps if the fragment is recreated.
        args.putString("intent_key_shop_id", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_all_goods;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ptrRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
        ptrRecyclerView.setOnRefreshListener(refreshView -> loadGoods());
        shopRadioLayout.setOnSortChangedListener(sort -> loadGoods());
        loadGoods();
    }

    private void loadGoods() {
        // The sort is read when the request is built, so a reload after a sort change uses the new
        // order. doFinally stops the refresh indicator whether the request succeeds or fails,
        // including on the first load, which no pull started.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getShopGoods(getArguments().getString("intent_key_shop_id"), 0, shopRadioLayout.getSort())
                .map(RxUtil.<List<GoodsInfo>>transformerJson())
                .compose(RxUtil.<List<GoodsInfo>>transformerRetryWhen())
                .doFinally(ptrRecyclerView::onRefreshComplete)
                .subscribeWith(new SimpleDisposableObserver<List<GoodsInfo>>(this) {
                    @Override
                    public void onNext(List<GoodsInfo> list) {
                        mAdapter.setData(list);
                    }
                }));
    }

    void backTop() {
        // Scrolls the inner RecyclerView, not the pull-to-refresh wrapper, back to the first row.
        ptrRecyclerView.getRefreshableView().scrollToPosition(0);
    }
}
