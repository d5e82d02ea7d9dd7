/*
 * Lays out three equal-width buttons for 1, 2 and 3 steps and reports a tap's step count to the
 * single listener given by setOnAddListener.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmetro.znj.R;

/**
 * Three quick-add buttons, of one, two and three steps; a tap tells its listener the number of
 * steps.
 */
public class AuctionRiseOrderItem extends LinearLayout {

    public interface OnAddListener {
        void onAdd(int steps);
    }

    private OnAddListener mListener;

    public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 1; i <= 3; i++) {
            // Each button's lambda captures its own final copy, so the buttons report 1, 2 and 3.
            final int steps = i;
            Button button = new Button(context);
            button.setText(context.getString(R.string.auction_rise_add_steps, steps));
            // The listener is read when the tap happens, so it can be set after the view is built.
            button.setOnClickListener(v -> mListener.onAdd(steps));
            // A width of 0 with a weight of 1 splits the row equally among the three buttons.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnAddListener(OnAddListener listener) {
        mListener = listener;
    }
}
