/*
 * Loads the signed-in user's collected goods as raw JsonObjects on each pull to refresh and shows
 * their names in a list. Tapping a row toggles it in a selection list that the adapter reads to
 * mark rows. cancelCollect sends the selected goodsIds to the API in one request and, on success,
 * removes those goods locally. The fragment and its adapter share both lists, and a refresh clears
 * the selection.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's collected goods; a tap selects or unselects one, and the selected are cancelled
 * together.
 */
public class CollectFragment extends BaseFragment<Object> {

    PullToRefreshRecyclerView ptrRecyclerView;
    Button cancelButton;

    /**
     * The goods as loaded; the adapter's positions index into this list.
     */
    private final List<JsonObject> mGoods = new ArrayList<>();
    /**
     * The goods tapped since the last load. Gson's JsonObject compares by content, so contains and
     * remove match equal objects.
     */
    private final List<JsonObject> mSelected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ptrRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CollectAdapter());
        // Each refresh reloads the whole list with the user's token. LoginManager must hold a user
        // here, because getToken is called on its result.
        ptrRecyclerView.setOnRefreshListener(refreshView -> mCompositeDisposable.add(RetrofitManager.getInstance()
                .getApiService().getCollectList(LoginManager.getUserInfo().getToken())
                .map(RxUtil.<List<JsonObject>>transformerJson())
                .compose(RxUtil.<List<JsonObject>>transformerRetryWhen())
                .doFinally(ptrRecyclerView::onRefreshComplete)
                .subscribeWith(new SimpleDisposableObserver<List<JsonObject>>(this) {
                    @Override
                    public void onNext(List<JsonObject> goods) {
                        mGoods.clear();
                        mGoods.addAll(goods);
                        // The selection is dropped with the old items, so it only ever names goods
                        // of the current list.
                        mSelected.clear();
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                })));
        // Starts the list in its refreshing state when the view is created.
        ptrRecyclerView.setRefreshing();
    }

    /**
     * Cancels the selected goods on the API, then takes them from the list.
     */
    void cancelCollect() {
        if (mSelected.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.collect_none_selected));
            return;
        }
        // Every selected item must carry a goodsId. The ids are sent as one comma-separated
        // string, for example "12,15" for two goods.
        List<String> goodsIds = new ArrayList<>();
        for (JsonObject goods : mSelected) {
            goodsIds.add(goods.get("goodsId").getAsString());
        }
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .cancelCollect(LoginManager.getUserInfo().getToken(), TextUtils.join(",", goodsIds))
                .map(RxUtil.<Boolean>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean value) {
                        // Runs only on success. removeAll takes out every goods object equal to a
                        // selected one, and the whole list is redrawn because positions shift.
                        mGoods.removeAll(mSelected);
                        mSelected.clear();
                        ptrRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.GoodsViewHolder> {

        @NonNull
        @Override
        public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GoodsViewHolder((TextView) getLayoutInflater().inflate(R.layout.item_collect_goods, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
            JsonObject goods = mGoods.get(position);
            holder.name.setText(goods.get("goodsName").getAsString());
            holder.name.setSelected(mSelected.contains(goods));
            holder.name.setOnClickListener(v -> {
                // remove returns false when the goods was not selected, so the first tap adds it
                // and a second tap removes it.
                if (!mSelected.remove(goods)) {
                    mSelected.add(goods);
                }
                // Rebinds just this row, so its selected state is read again from mSelected.
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            return mGoods.size();
        }

        class GoodsViewHolder extends RecyclerView.ViewHolder {

            final TextView name;

            GoodsViewHolder(TextView itemView) {
                super(itemView);
                name = itemView;
            }
        }
    }
}
