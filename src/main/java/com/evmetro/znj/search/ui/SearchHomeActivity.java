/*
 * Runs keyword searches reported by the history layout against goods or, after selectType flips
 * the mode, against shops. The content area is replaced by one text row per match. The goods
 * search is the static searchGoods, which SearchShopActivity reuses with a shop id. Both searches
 * map the response with RxUtil.transformerJson, apply RxUtil's retry transformer with the activity
 * and add the subscription to mCompositeDisposable. Rows are rebuilt for each result, and tapping
 * a row opens the shop home or the product detail.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.shop.GoodsInfo;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * Searches the goods or, when the type says so, the shops by a keyword; the words searched are
 * kept in the history, and the matches are listed in place of the history.
 */
public class SearchHomeActivity extends BaseActivity<Object> {

    LinearLayout searchContentLayout;
    TagGroup searchShopTg;
    SearchHistoryLayout searchHisLayout;
    ResultHomeTitleLayout titleLayout;
    LinearLayout hotLayout;
    LinearLayout rootLayout;

    private LinearLayout mResultLayout;
    /**
     * false means goods, which is where a new screen starts, matching the label set in onCreate.
     */
    private boolean mSearchShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mResultLayout = findViewById(R.id.search_result_ll);
        titleLayout.getTypeTv().setVisibility(View.VISIBLE);
        titleLayout.getTypeTv().setText(R.string.search_type_goods);
        // The history layout calls search with each keyword it takes from the title's search
        // field.
        searchHisLayout.setSearchEdit(titleLayout.getSearchEditText(), this::search);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_search_home);
    }

    /**
     * Switches what is searched between goods and shops.
     */
    void selectType() {
        // Only the label and the next search change; results already listed stay.
        mSearchShop = !mSearchShop;
        titleLayout.getTypeTv().setText(mSearchShop ? R.string.search_type_shop : R.string.search_type_goods);
    }

    private void search(String keyword) {
        if (!mSearchShop) {
            // Goods are searched across all shops by passing a null shopId, and the results go
            // into the same result layout.
            mCompositeDisposable.add(searchGoods(this, keyword, null, searchContentLayout, mResultLayout));
            return;
        }
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().searchShops(keyword)
                .map(RxUtil.<List<ShopInfo>>transformerJson())
                .compose(RxUtil.<List<ShopInfo>>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<ShopInfo>>(this) {
                    @Override
                    public void onNext(List<ShopInfo> list) {
                        // Old rows are cleared first, so an empty list leaves an empty result area
                        // with the content still hidden.
                        showResult(searchContentLayout, mResultLayout);
                        for (ShopInfo shop : list) {
                            // Each shop row shows the name and the address on two lines.
                            addResultRow(mResultLayout, shop.getName() + "\n" + shop.getAddress())
                                    .setOnClickListener(v -> NavigationUtil.toShopHome(SearchHomeActivity.this, shop.getShopId()));
                        }
                    }
                }));
    }

    /**
     * Searches the goods, of one shop when shopId isn't null, and lists them in the place of the
     * content; a goods row opens its product detail.
     */
    static SimpleDisposableObserver<List<GoodsInfo>> searchGoods(BaseActivity<?> activity, String keyword, String shopId,
                                                                 View content, LinearLayout result) {
        // The observer is returned, so the caller owns the subscription and adds it to its own
        // disposables. The activity is also the context for the observer and the retry.
        return RetrofitManager.getInstance().getApiService().searchGoods(keyword, shopId)
                .map(RxUtil.<List<GoodsInfo>>transformerJson())
                .compose(RxUtil.<List<GoodsInfo>>transformerRetryWhen(activity))
                .subscribeWith(new SimpleDisposableObserver<List<GoodsInfo>>(activity) {
                    @Override
                    public void onNext(List<GoodsInfo> list) {
                        showResult(content, result);
                        for (GoodsInfo goods : list) {
                            // The row text is the goods_row string formatted with the name and the
                            // price.
                            addResultRow(result, activity.getString(R.string.goods_row, goods.getName(), goods.getPrice()))
                                    .setOnClickListener(v -> NavigationUtil.toProductDetail(activity, goods.getGoodsId()));
                        }
                    }
                });
    }

    private static void showResult(View content, LinearLayout result) {
        // The content is hidden on every result, and nothing here shows it again.
        content.setVisibility(View.GONE);
        // Removing the old rows keeps results from piling up across searches.
        result.removeAllViews();
    }

    private static TextView addResultRow(LinearLayout result, String text) {
        // Inflated with no root and then added to result, which gives the row its layout params.
        TextView row = (TextView) View.inflate(result.getContext(), R.layout.item_plain_row, null);
        row.setText(text);
        result.addView(row);
        return row;
    }
}
