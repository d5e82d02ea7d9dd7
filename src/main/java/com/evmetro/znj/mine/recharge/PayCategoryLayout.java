package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/**
 * The ways to pay an order (R.array.pay_categories), one of them chosen, the first at start.
 */
public class PayCategoryLayout extends RadioGroup {

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] categories = getResources().getStringArray(R.array.pay_categories);
        for (int i = 0; i < categories.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(i + 1);
            button.setText(categories[i]);
            addView(button, LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_45));
        }
        check(1);
    }

    /**
     * The way chosen: 1 for the first of R.array.pay_categories, 2 for the next ...
     */
    public int getPayCategory() {
        return getCheckedRadioButtonId();
    }
}
