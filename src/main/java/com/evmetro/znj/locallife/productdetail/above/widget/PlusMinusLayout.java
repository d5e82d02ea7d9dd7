/*
 * Builds a minus button, a count label and a plus button in code, each dp_45 wide. The count lives
 * only in the label's text; both buttons change it by one step, never below 1, and then notify the
 * optional listener.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * A count with a minus and a plus button; it stays at 1 or above.
 */
public class PlusMinusLayout extends LinearLayout {

    private final TextView mCount;
    private Runnable mOnCountChanged;

    public PlusMinusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCount = new TextView(context);
        // Starts at 1, the lowest count the buttons allow.
        mCount.setText("1");
        mCount.setGravity(Gravity.CENTER);
        int width = getResources().getDimensionPixelSize(R.dimen.dp_45);
        addView(button("-", -1), width, LayoutParams.MATCH_PARENT);
        addView(mCount, width, LayoutParams.MATCH_PARENT);
        addView(button("+", 1), width, LayoutParams.MATCH_PARENT);
    }

    private TextView button(String text, int step) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setBackgroundResource(R.color.color_f5f5f5_gray);
        button.setOnClickListener(v -> {
            // Math.max keeps the floor: at 1, minus gives max(1, 0) = 1, while plus from 1 gives
            // 2.
            mCount.setText(String.valueOf(Math.max(1, getCount() + step)));
            // The listener runs on every tap, even when minus at 1 leaves the count unchanged.
            if (mOnCountChanged != null) {
                mOnCountChanged.run();
            }
        });
        return button;
    }

    public int getCount() {
        // The count is parsed back from the label, which this class only fills with digits.
        return Integer.parseInt(mCount.getText().toString());
    }

    public void setOnCountChangedListener(Runnable onCountChanged) {
        mOnCountChanged = onCountChanged;
    }
}
