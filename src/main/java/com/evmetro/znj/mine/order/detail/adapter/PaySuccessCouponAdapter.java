/*
 * Shows a single header row for a paid voucher goods order, built from
 * item_pay_success_coupon_header and bound by ButterKnife. Both of the holder's actions navigate.
 * One opens the detail of the order whose number the adapter was built with, and the other returns
 * to the main screen. Binding sets nothing, so the row shows only what its layout holds.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/**
 * The success screen of a voucher goods order: its one row is the header.
 */
public class PaySuccessCouponAdapter extends RecyclerView.Adapter<PaySuccessCouponAdapter.HeaderViewHolder> {

    /**
     * Order number that queryOrder passes to the order-detail screen; it is set once, in the
     * constructor.
     */
    private final String mOrderNo;

    public PaySuccessCouponAdapter(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_success_coupon_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the list holds only the header and position is 0.
        return 1;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        LinearLayout mButtonConatiner;
        AwesomeTextView queryOrder;
        FlexboxLayout mFlexboxLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads mOrderNo from the outer adapter.
         */
        void queryOrder() {
            NavigationUtil.toOrderDetail(itemView.getContext(), mOrderNo);
        }

        void goOn() {
            NavigationUtil.toMain(itemView.getContext(), null);
        }
    }
}
