/*
 * Shows a pull-to-refresh list of hot news articles whose toolbar fades in as the list scrolls.
 * onCreate builds the list and its listeners first, then creates the presenter and requests data.
 * Results come back through hotNewsData or showErrorCallback, and both of them end the refresh
 * indicator. A running scroll offset drives setBackColor, which switches the back icon, title and
 * divider past 50 px and blends the toolbar background up to 300 px. Tapping a row opens the
 * detail screen with the article's id and type.
 */
package com.evmetro.znj.news;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.utils.BarUtils;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.TranslucentBarUtils;
import com.evmetro.lib.utils.recyclerview.ItemClickSupport;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshBase;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.main.model.NewsArticle;
import com.evmetro.znj.news.adapter.HotNewsAdapter;
import com.evmetro.znj.news.presenter.HotNewsContract;
import com.evmetro.znj.news.presenter.HotNewsPresenter;
import com.evmetro.znj.radio.shortvideo.widget.CustDividerItemDecoration;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

public class HotNewsActivity extends BaseActivity<HotNewsContract.Presenter> implements HotNewsContract.View,
        ItemClickSupport.OnItemClickListener {

    @BindView(R.id.toolbar)
    View mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolTitle;
    @BindView(R.id.ptr_wrapper)
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    @BindView(R.id.status_holder)
    View mStatusHolder;
    @BindView(R.id.toolbar_divider)
    View mDivider;
    @BindView(R.id.toolbar_left)
    ImageView mBack;

    private HotNewsAdapter mAdapter;
    /**
     * Running sum of every dy the scroll listener reports, in pixels. It equals the distance from
     * the top only if scrolling began there, and nothing in this class resets it.
     */
    private int offsetY = 0;
    /**
     * Created in initData, after initView has registered the refresh listener, which is why that
     * listener checks it for null.
     */
    private HotNewsPresenter mPresenter;
    /**
     * Offset past which the toolbar is fully opaque and the status bar holder is shown.
     */
    private final int SCROLL_SLOP = 300;
    /**
     * Offset past which the back icon changes and the title and divider appear.
     */
    private final int VISIBLE_SLOP = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before initData so the adapter exists before the first request can deliver
        // data to hotNewsData.
        initView();
        initData();
    }


    private void initView(){
        TranslucentBarUtils.setStatusBarTransparent(this.getWindow(), false, false);
        // With the status bar made transparent, the toolbar grows by the status bar height so it
        // extends under the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight(mToolbar.getContext());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mToolbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            mToolbar.setLayoutParams(layoutParams);
        }
        mToolTitle.setText(R.string.hot_news);
        RecyclerView recyclerView = mPullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotNewsAdapter();
        // Draws a 1 dp horizontal divider in 0xffeeeeee between rows.
        recyclerView.addItemDecoration(new CustDividerItemDecoration(null,
                DrawableUtils.makeDividerHorizontal(DensityUtils.dpToPixel(this, 1f), 0, 0, 0xffeeeeee), LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward later items and negative when scrolling
                // back, so the sum rises and falls with the list.
                offsetY += dy;
                setBackColor();
            }
        });
        mPullToRefreshRecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A pull made before initData has created the presenter does nothing.
                if (mPresenter != null) {
                    mPresenter.hotNews();
                }
            }
        });
    }

    private void setBackColor(){
        // At or below 50 px the page counts as at the top: the pressed back icon is used, and the
        // title and divider are hidden.
        if (offsetY <= VISIBLE_SLOP){
            mBack.setImageResource(R.drawable.ic_back_press);
            mToolTitle.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        } else {
            mBack.setImageResource(R.drawable.ic_back_normal);
            mDivider.setVisibility(View.VISIBLE);
            mToolTitle.setVisibility(View.VISIBLE);
        }
        if (offsetY <= SCROLL_SLOP) {
            // The fraction grows linearly from 0 at the top to 1 at 300 px. For example, offsetY
            // 150 gives 0.5, the midpoint between transparent and 0xe8f9f9f9.
            float fraction = Math.min(SCROLL_SLOP, offsetY) * 1.0f / SCROLL_SLOP;
            mToolbar.setBackgroundColor(Util.getAnimatedColor(Color.TRANSPARENT, 0xe8f9f9f9, fraction));
            mDivider.setBackgroundColor(Util.getAnimatedColor(Color.TRANSPARENT, 0xe8f9f9f9, fraction));
            this.showStatusBarHolder(false);
        } else {
            // Beyond 300 px the toolbar gets a fixed opaque 0xFFF9F9F9 and the divider a darker
            // 0xffe1e1e1.
            mToolbar.setBackgroundColor(0xFFF9F9F9);
            mDivider.setBackgroundColor(0xffe1e1e1);
            this.showStatusBarHolder(true);
        }
    }

    protected void showStatusBarHolder(boolean isShow) {
        // Below KitKat, or while mStatusHolder is null, this does nothing.
        if (mStatusHolder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isShow) {
                ViewGroup.LayoutParams layoutParams = mStatusHolder.getLayoutParams();
                // The holder is resized to the status bar height each time it is shown. With no
                // layout params it is left exactly as it was, including its visibility.
                if (layoutParams != null) {
                    layoutParams.height = BarUtils.getStatusBarHeight(this);
                    mStatusHolder.setLayoutParams(layoutParams);
                    mStatusHolder.setVisibility(View.VISIBLE);
                }
            } else {
                mStatusHolder.setVisibility(View.GONE);
            }
        }
    }

    private void initData(){
        mPresenter = new HotNewsPresenter(this);
        // The response arrives later through hotNewsData or showErrorCallback.
        mPresenter.hotNews();
    }

    @OnClick(R.id.toolbar_left)
    void back(){
        this.finish();
    }

    @Override
    protected void setContentView() {
        // The @BindView ids above must exist in activity_hot_news, or binding throws.
        this.setContentView(R.layout.activity_hot_news);
    }

    @Override
    public void hotNewsData(List<NewsArticle> list) {
        // The refresh indicator is stopped whether the load came from a pull or from initData.
        mPullToRefreshRecyclerView.onRefreshComplete();
        mAdapter.setData(list);
    }

    @Override
    public void showErrorCallback(Throwable e) {
        super.showErrorCallback(e);
        // Without this, a failed pull would leave the refresh indicator showing.
        mPullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        if (mAdapter == null) {
            return;
        }
        NewsArticle articleBean = mAdapter.getItem(position);
        if (articleBean != null) {
            Bundle bundle = new Bundle();
            // The id and type travel under the keys key_news_id and key_news_type; renaming them
            // needs the same change wherever the detail screen reads its bundle.
            bundle.putString("key_news_id", articleBean.getArticleId());
            bundle.putInt("key_news_type", articleBean.getType());
            NavigationUtil.toNewsDetail(this, bundle);
        }
    }
}
