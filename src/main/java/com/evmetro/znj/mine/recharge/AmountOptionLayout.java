/*
 * Builds one equal-width text option for each entry of R.array.recharge_amount_options and keeps
 * the tapped one as the only selected child. A tap clears every selection, selects the tapped
 * option and, if a listener is set, reports the amount parsed from its text. getAmount reads the
 * selection the same way, so callers see the same value.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * A row of amounts in yuan (R.array.recharge_amount_options) to pick one from; a tap selects it
 * and tells the listener.
 */
public class AmountOptionLayout extends LinearLayout {

    /**
     * Optional; a tap with no listener set still selects the option.
     */
    private OnAmountSelectedListener mListener;

    public AmountOptionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String amount : getResources().getStringArray(R.array.recharge_amount_options)) {
            TextView option = new TextView(context);
            option.setText(amount);
            option.setGravity(Gravity.CENTER);
            option.setTextColor(getResources().getColorStateList(R.color.selector_main_tab));
            option.setOnClickListener(v -> {
                // Clearing first keeps at most one option selected, which getAmount relies on by
                // returning the first selected child it finds.
                clearSelection();
                v.setSelected(true);
                if (mListener != null) {
                    mListener.onAmountSelected(getAmount());
                }
            });
            // Width 0 with weight 1 splits the row equally; for example, four options each take a
            // quarter.
            addView(option, new LayoutParams(0, getResources().getDimensionPixelSize(R.dimen.dp_45), 1));
        }
    }

    /**
     * The amount picked, 0 when none is.
     */
    public double getAmount() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                // The option's text is parsed as a number, so each array entry must be plain
                // decimal text such as 50, or parseDouble throws NumberFormatException.
                return Double.parseDouble(((TextView) getChildAt(i)).getText().toString());
            }
        }
        // Reached when no child is selected, for example after clearSelection.
        return 0;
    }

    public void clearSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    public void setOnAmountSelectedListener(OnAmountSelectedListener listener) {
        mListener = listener;
    }

    public interface OnAmountSelectedListener {
        void onAmountSelected(double amount);
    }
}
