/*
 * Shows one header row for an order of physical goods, filled from the OrderInfo given to the
 * constructor. Binding sets the shop name and then picks one of two after-sale entries. When a
 * return is already in progress, a row shows its state and opens the return's detail. Otherwise,
 * for a later state with a goods id, a button is added that starts a return if the goods were
 * sent, or a refund if not. The holder's goToShopHome opens the order's shop.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/**
 * The detail of an order of physical goods or a scan-code order: its one row is the header.
 */
public class PhysicalOrderDetailAdapter extends RecyclerView.Adapter<PhysicalOrderDetailAdapter.HeaderViewHolder> {

    /**
     * The single order this adapter shows; onBindViewHolder and goToShopHome both read it.
     */
    private final OrderInfo mOrder;

    public PhysicalOrderDetailAdapter(OrderInfo order) {
        mOrder = order;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_physical_order_detail_header, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.storeName.setText(mOrder.getShopName());
        Context context = holder.itemView.getContext();
        // A return state above zero means a return exists. The same value indexes
        // R.array.return_goods_states, so it must stay below that array's length.
        if (mOrder.getReturnState() > 0) {
            holder.returnGoodsContainer.setVisibility(View.VISIBLE);
            holder.peroidTv.setText(context.getResources().getStringArray(R.array.return_goods_states)[mOrder.getReturnState()]);
            holder.returnGoodsContainer.setOnClickListener(v -> NavigationUtil.toReGoodsDetail(context, mOrder.getOrderNo()));
        } else if (mOrder.getState() > 1 && mOrder.getGoodsId() != null) {
            TextView button = new TextView(context);
            // isSent picks the label and the target together: sent goods go to the return screen
            // with the whole order, and unsent ones go to the refund screen.
            button.setText(mOrder.isSent() ? R.string.return_goods : R.string.refund_title);
            button.setOnClickListener(mOrder.isSent() ? v -> NavigationUtil.toReturnGoods(context, mOrder)
                    : v -> NavigationUtil.toReGoodsUnsend(context, mOrder));
            holder.mFlexBoxLayout.addView(button);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so only the header is bound, at position 0.
        return 1;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        ImageView statusImg;
        TextView statusText;
        TextView statusCountTime;
        TextView nickName;
        TextView mPhone;
        TextView address;
        ImageView arrow;
        LinearLayout noteContainer;
        TextView remark;
        TextImageView storeName;
        OrderStatusLabelView orderStatusLabelView;
        LinearLayout returnGoodsContainer;
        TextView peroidTv;
        ImageView rightArrow;
        TextView refuseReason;
        TextView orderNo;
        TextView payTime;
        TextView timeType;
        TextView payStyle;
        FlexboxLayout mFlexBoxLayout;
        MoneyTextView pay;
        PlaceHolderTextView fee;
        SummaryAmountLayout amountLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // Binds the fields to the inflated header layout; they are null until this runs.
            ButterKnife.bind(this, itemView);
        }

        void goToShopHome() {
            NavigationUtil.toShopHome(itemView.getContext(), mOrder.getShopId());
        }
    }
}
