/*
 * Loads the signed-in user's cart rows by token into a CartAdapter. showSelected keeps the total,
 * the pay button text and the select-all box in step with the rows' checked flags, and it runs
 * after each load, each row tap and each select-all toggle. payIt collects the ids of the checked
 * rows and sends them as one order request, whose response PayOrderObserver handles.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PayOrderObserver;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's shopping cart: the rows selected are totalled, ordered and paid.
 */
public class ShoppingCartActivity extends BaseActivity<Object> {

    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    TextView mPayIt;
    ToolbarActionbar mToolbar;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;
    View mBottomBox;

    /**
     * The adapter calls showSelected after each row tap, so the totals follow single checks.
     */
    private final CartAdapter mAdapter = new CartAdapter(this::showSelected);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.user_info_shopping_cart);
        mPullToRefreshRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshRecyclerView.setOnRefreshListener(refreshView -> loadCart());
        loadCart();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shopping_cart);
    }

    private void loadCart() {
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService().getShoppingCart(LoginManager.getToken())
                .map(RxUtil.<List<CartInfo>>transformerJson())
                .compose(RxUtil.<List<CartInfo>>transformerRetryWhen())
                .doFinally(mPullToRefreshRecyclerView::onRefreshComplete)
                .subscribeWith(new SimpleDisposableObserver<List<CartInfo>>(this) {
                    @Override
                    public void onNext(List<CartInfo> list) {
                        // New CartInfo objects start with checked false, so a reload clears the
                        // selection, and showSelected resets the totals and the select-all box to
                        // match.
                        mAdapter.setData(list);
                        showSelected();
                    }
                }));
    }

    /**
     * Selects every row, or none when all were selected.
     */
    void doToggleAllSelectButton() {
        // The new state is the opposite of what the select-all box shows; showSelected then sets
        // the box to match the rows.
        boolean all = !mSelectAllChk.isChecked();
        for (CartInfo cart : mAdapter.getData()) {
            cart.checked = all;
        }
        // Every row is rebound so the boxes show the new flags.
        mAdapter.notifyDataSetChanged();
        showSelected();
    }

    private void showSelected() {
        double sum = 0;
        List<CartInfo> selected = selected();
        for (CartInfo cart : selected) {
            // Each row adds its price times its count: 9.9 × 2 and 5 × 1 total 24.80.
            sum += cart.getPrice() * cart.getCount();
        }
        mSumTv.setText(String.format("%.2f", sum));
        mPayIt.setText(getString(R.string.cart_pay_it, selected.size()));
        // The box is checked only when at least one row exists and all rows are selected, so an
        // empty cart leaves it unchecked.
        mSelectAllChk.setChecked(!selected.isEmpty() && selected.size() == mAdapter.getItemCount());
    }

    private List<CartInfo> selected() {
        List<CartInfo> selected = new ArrayList<>();
        for (CartInfo cart : mAdapter.getData()) {
            if (cart.checked) {
                selected.add(cart);
            }
        }
        return selected;
    }

    /**
     * Orders the rows selected and pays them on the payment service; the screen tells whether
     * they were paid.
     */
    void payIt() {
        List<String> cartIds = new ArrayList<>();
        for (CartInfo cart : selected()) {
            cartIds.add(cart.getCartId());
        }
        // With nothing selected the user gets a toast and no request is sent.
        if (cartIds.isEmpty()) {
            ToastUtil.showShortToast(getString(R.string.cart_select_empty));
            return;
        }
        // The ids are joined with commas, so rows a1 and b2 are sent as a1,b2.
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .orderShoppingCart(LoginManager.getToken(), TextUtils.join(",", cartIds), 1)
                .map(RxUtil.<JsonObject>transformerJson())
                .compose(RxUtil.<JsonObject>transformerRetryWhen(this))
                .subscribeWith(new PayOrderObserver(this, 1)));
    }
}
