/*
 * Shows goods of the shop whose id is in its arguments, in a plain RecyclerView through a
 * GoodsAdapter. The list is requested once when the view is created, with fixed arguments to
 * getShopGoods. Unlike ShopAllGoodsFragment, it has no pull to refresh and no reordering.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * The shop's first tab: its recommended goods.
 */
public class ShopHomeFragment extends BaseFragment<Object> {

    RecyclerView shopHomeRecyclerView;
    ImageView fabButton;

    /**
     * Created with the fragment, so the same adapter is reattached if the view is rebuilt.
     */
    private final GoodsAdapter mAdapter = new GoodsAdapter();

    /** The fragment of the shop shopId. */
    public static ShopHomeFragment newInstance(String shopId) {
        ShopHomeFragment fragment = new ShopHomeFragment();
        Bundle args = new Bundle();
        args.putString("intent_key_shop_id", shopId);
        // The id travels in the arguments, so a recreated fragment still finds it.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        shopHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopHomeRecyclerView.setAdapter(mAdapter);
        // Each onViewCreated starts one request, and its result replaces the adapter's data.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getShopGoods(getArguments().getString("intent_key_shop_id"), 1, 1)
                .map(RxUtil.<List<GoodsInfo>>transformerJson())
                .compose(RxUtil.<List<GoodsInfo>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<GoodsInfo>>(this) {
                    @Override
                    public void onNext(List<GoodsInfo> list) {
                        mAdapter.setData(list);
                    }
                }));
    }

    void backTop() {
        // Jumps to the first row without animation.
        shopHomeRecyclerView.scrollToPosition(0);
    }
}
