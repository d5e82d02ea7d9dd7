package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

/**
 * A fragment whose layout holds a pull-to-refresh list (R.id.refresh_view): a pull, and the start,
 * load its data.
 */
public abstract class BaseRecyclerViewFragment<P> extends BaseFragment<P> {

    protected PullToRefreshRecyclerView mRefreshRecyclerView;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(getContext()));
        mRefreshRecyclerView.setOnRefreshListener(refreshView -> loadData());
        mRefreshRecyclerView.setRefreshing();
    }

    /**
     * Loads the list's data; mRefreshRecyclerView.onRefreshComplete() ends the refresh.
     */
    protected abstract void loadData();
}
