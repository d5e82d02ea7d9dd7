package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/**
 * The orders a shop's goods are listed in (R.array.shop_sorts: 综合, 销量, 价格), the first at
 * start; a change goes to the listener.
 */
public class ShopRadioLayout extends RadioGroup {

    public ShopRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] sorts = getResources().getStringArray(R.array.shop_sorts);
        for (int i = 0; i < sorts.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setId(i + 1);
            button.setText(sorts[i]);
            addView(button, 0, getResources().getDimensionPixelSize(R.dimen.dp_45));
            ((LayoutParams) button.getLayoutParams()).weight = 1;
        }
        check(1);
    }

    /**
     * The order chosen: 1 综合, 2 销量, 3 价格.
     */
    public int getSort() {
        return getCheckedRadioButtonId();
    }

    public void setOnSortChangedListener(OnSortChangedListener listener) {
        setOnCheckedChangeListener((group, checkedId) -> listener.onSortChanged(checkedId));
    }

    public interface OnSortChangedListener {
        void onSortChanged(int sort);
    }
}
