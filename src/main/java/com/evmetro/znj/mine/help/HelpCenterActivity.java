/*
 * Shows the help entries as a list of titles that reloads on pull-to-refresh, and each title opens
 * its page in the web view screen. loadHelpInfos fetches the entries and replaces the contents of
 * mHelpInfos. HelpAdapter reads that same list on every count and bind, so the list must be
 * changed only on the main thread and followed by notifyDataSetChanged. The request is held in
 * mCompositeDisposable, and its end always closes the refresh indicator.
 */
package com.evmetro.znj.mine.help;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.HelpParam;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The help center: the help entries of the API; a tap opens one in the web page screen.
 */
public class HelpCenterActivity extends BaseActivity<Object> {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    private final List<HelpInfo> mHelpInfos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = refreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HelpAdapter());
        // Each pull runs a fresh load, and the listener is in place before the list enters its
        // refreshing state on the next line.
        refreshRecyclerView.setOnRefreshListener(refreshView -> loadHelpInfos());
        refreshRecyclerView.setRefreshing();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    /**
     * The request is sent with the module and code of HelpParam.HELP. The JSON reply is turned
     * into a list of HelpInfo, and the retry policy from RxUtil is applied to it.
     */
    private void loadHelpInfos() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getHelpInfoList("gdmmParams", HelpParam.HELP.getModule(), HelpParam.HELP.getCode())
                .map(RxUtil.<List<HelpInfo>>transformerJson())
                .compose(RxUtil.<List<HelpInfo>>transformerRetryWhen())
                .doFinally(refreshRecyclerView::onRefreshComplete)
                .subscribeWith(new SimpleDisposableObserver<List<HelpInfo>>(this) {
                    @Override
                    public void onNext(List<HelpInfo> helpInfos) {
                        // The list is cleared before the new entries are added, so a repeated
                        // refresh replaces the entries rather than appending copies of them.
                        mHelpInfos.clear();
                        mHelpInfos.addAll(helpInfos);
                        refreshRecyclerView.getRefreshableView().getAdapter().notifyDataSetChanged();
                    }
                }));
    }

    void back() {
        finish();
    }

    /**
     * Has no list of its own: it reads mHelpInfos directly, so its item count changes as soon as
     * that list does.
     */
    class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {

        @NonNull
        @Override
        public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of item_main_home_row must be a TextView, because this cast fails with a
            // ClassCastException for any other kind of view.
            return new HelpViewHolder((TextView) getLayoutInflater().inflate(R.layout.item_main_home_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
            HelpInfo helpInfo = mHelpInfos.get(position);
            holder.title.setText(helpInfo.getTitle());
            // Holders are recycled, so the click listener is set again on every bind and captures
            // the entry at this position.
            holder.title.setOnClickListener(v -> NavigationUtil.toWebView(HelpCenterActivity.this, helpInfo.getUrl(), helpInfo.getTitle()));
        }

        @Override
        public int getItemCount() {
            return mHelpInfos.size();
        }

        class HelpViewHolder extends RecyclerView.ViewHolder {

            final TextView title;

            HelpViewHolder(TextView itemView) {
                super(itemView);
                title = itemView;
            }
        }
    }
}
