/*
 * Keeps its own list of GoodsInfo, refilled by setData, and binds each item to a single TextView
 * row whose tap opens that goods' product detail by id.
 */
package com.evmetro.znj.locallife.shop;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop's goods, one row each with name, price and sales, which opens its product detail.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private final List<GoodsInfo> mData = new ArrayList<>();

    public void setData(List<GoodsInfo> data) {
        mData.clear();
        // The items are copied into mData, so later changes to the caller's list don't reach the
        // adapter until the next setData.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the root view of item_plain_row to be a TextView.
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plain_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsInfo goods = mData.get(position);
        holder.text.setText(holder.text.getContext().getString(R.string.shop_goods_row, goods.getName(), goods.getPrice(),
                goods.getSales()));
        // The listener is set on every bind because rows are recycled, and each one captures the
        // goods at its own position.
        holder.text.setOnClickListener(v -> NavigationUtil.toProductDetail(v.getContext(), goods.getGoodsId()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
