/*
 * Binds each CartInfo in its own list to a row showing the name, price and count, with a check box
 * that mirrors the row's checked flag. A tap on a box writes its state back into that CartInfo and
 * runs the callback from the constructor, so the owner can recount. getData exposes the live list
 * so that the owner can change the flags in bulk.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart's rows, each with a check box that selects it; a change goes to the listener.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

    private final List<CartInfo> mData = new ArrayList<>();
    private final Runnable mOnCheckedChanged;

    public CartAdapter(Runnable onCheckedChanged) {
        mOnCheckedChanged = onCheckedChanged;
    }

    public void setData(List<CartInfo> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns mData itself, not a copy, so changes to checked made by the owner appear on the next
     * bind.
     */
    public List<CartInfo> getData() {
        return mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_cart, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartInfo cart = mData.get(position);
        holder.name.setText(holder.name.getContext().getString(R.string.cart_row, cart.getName(), cart.getPrice(), cart.getCount()));
        // The box is set from the model on every bind, so recycled rows never show another row's
        // state.
        holder.check.setChecked(cart.checked);
        holder.check.setOnClickListener(v -> {
            cart.checked = holder.check.isChecked();
            mOnCheckedChanged.run();
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RoundCheckBox check;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cart_item_chk);
            name = itemView.findViewById(R.id.cart_item_name);
        }
    }
}
