/*
 * Provides the one header row of the success screen for a physical goods order. The header holds
 * the buyer and payment views, which ButterKnife binds. Its links use the order number that the
 * adapter holds.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/**
 * The success screen of a physical goods order: its one row is the header.
 */
public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.HeaderViewHolder> {

    private final String mOrderNo;

    public PaySuccessAdapter(String orderNo) {
        mOrderNo = orderNo;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_success_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is always 1, so position is always 0.
        return 1;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        BabushkaText mBuyerPayAmount;
        TextView mRecipient;
        TextView mPhone;
        ImageView payStatusImg;
        TextView mPayStatus;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // Binds this holder's fields to views inside the inflated item.
            ButterKnife.bind(this, itemView);
        }

        void queryOrderDetail() {
            // The inner holder reads mOrderNo from its adapter, so every header links to the same
            // order.
            NavigationUtil.toOrderDetail(itemView.getContext(), mOrderNo);
        }

        void goOn() {
            // Uses the item's context to open the main screen. This screen is not finished here.
            NavigationUtil.toMain(itemView.getContext(), null);
        }
    }
}
