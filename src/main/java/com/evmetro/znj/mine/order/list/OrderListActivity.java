/*
 * Lists the signed-in user's orders in the state given by the launching intent, or voucher orders
 * when its voucher flag is set. onCreate reads both extras, titles the toolbar and asks the API
 * for the orders with the user's token. The response is unwrapped and retried through RxUtil, and
 * the subscription is held in mCompositeDisposable. When the list arrives, an anonymous adapter is
 * set. Each row shows the order's number, its goods or shop name and its amount, plus a state
 * label, and a tap opens that order's detail.
 */
package com.evmetro.znj.mine.order.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

/**
 * The user's orders in one state, or the voucher goods orders; a row opens the order's detail.
 */
public class OrderListActivity extends BaseActivity<Object> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is absent. The same value indexes R.array.order_states for
        // the title, so it must lie within that array.
        int state = getIntent().getIntExtra("intent_key_order_state", 0);
        boolean voucher = getIntent().getBooleanExtra("intent_key_voucher", false);
        // Read once and reused for the title and for each row's label; a voucher list takes its
        // own title string instead.
        String[] states = getResources().getStringArray(R.array.order_states);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(voucher ? getString(R.string.order_vouchers_title) : states[state]);
        // The layout must hold the toolbar and order_list views looked up here after
        // super.onCreate.
        RecyclerView list = findViewById(R.id.order_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mCompositeDisposable.add(RetrofitManager.getInstance().getApiService()
                .getOrders(LoginManager.getToken(), state, voucher)
                .map(RxUtil.<List<OrderInfo>>transformerJson())
                .compose(RxUtil.<List<OrderInfo>>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<List<OrderInfo>>(this) {
                    @Override
                    public void onNext(List<OrderInfo> orders) {
                        // A new adapter is set for each emitted list and captures that list, so
                        // rows read the response directly.
                        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                            @Override
                            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.item_order_list, parent, false)) {
                                };
                            }

                            @Override
                            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                                // When the order has no goods name, its shop name fills that slot.
                                // The label indexes order_states by the order's own state, which
                                // must fit that array.
                                OrderInfo order = orders.get(position);
                                ((TextView) holder.itemView.findViewById(R.id.order_item_info)).setText(getString(R.string.order_item,
                                        order.getOrderNo(), order.getGoodsName() == null ? order.getShopName() : order.getGoodsName(),
                                        order.getAmount()));
                                ((TextView) holder.itemView.findViewById(R.id.order_status_label)).setText(states[order.getState()]);
                                // The detail screen is opened by order number alone.
                                holder.itemView.setOnClickListener(v -> NavigationUtil.toOrderDetail(mContext, order.getOrderNo()));
                            }

                            @Override
                            public int getItemCount() {
                                // An empty response gives an empty list with no rows.
                                return orders.size();
                            }
                        });
                    }
                }));
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_list);
    }
}
