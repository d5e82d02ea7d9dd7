/*
 * Adds item clicks to a RecyclerView: addTo registers an attach listener that gives each item view
 * a click listener as it attaches, and a click reports that view's adapter position to whichever
 * listener is set.
 */
package com.evmetro.lib.utils.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item clicks for a RecyclerView: each item view, as it is attached, gets a click listener that
 * reports its adapter position.
 */
public class ItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The listener field is read at click time, so a listener set or replaced after
                // addTo still gets clicks; with none set, a click is dropped.
                view.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        // Looking up the position at click time keeps a recycled view reporting
                        // the item it now shows.
                        mOnItemClickListener.onItemClicked(mRecyclerView, mRecyclerView.getChildAdapterPosition(v), v);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView recyclerView) {
        return new ItemClickSupport(recyclerView);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
