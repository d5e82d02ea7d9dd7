/*
 * Builds one selectable TextView per standard and tracks the chosen one by its index in mSelected,
 * starting with the first. A tap moves the selected state from the old child to the tapped one,
 * updates the index and runs the callback given to setStandards. getSelected maps the index back
 * to the list.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsDetail;

import java.util.List;

/**
 * The goods' standards, one of them chosen; the first until another is tapped.
 */
public class GoodsStandardLayout extends LinearLayout {

    private List<GoodsDetail.Standard> mStandards;
    private int mSelected;

    public GoodsStandardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStandards(List<GoodsDetail.Standard> standards, Runnable onSelected) {
        mStandards = standards;
        // Children are rebuilt in list order, so a child's index is also its standard's index.
        removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.dp_10);
        for (int i = 0; i < standards.size(); i++) {
            TextView item = new TextView(getContext());
            item.setText(standards.get(i).getName());
            item.setPadding(padding, padding, padding, padding);
            item.setBackgroundResource(R.drawable.selector_face_value);
            item.setSelected(i == 0);
            int index = i;
            item.setOnClickListener(v -> {
                // getChildAt(mSelected) relies on that index match to clear the old selection.
                getChildAt(mSelected).setSelected(false);
                mSelected = index;
                v.setSelected(true);
                onSelected.run();
            });
            addView(item);
        }
    }

    public GoodsDetail.Standard getSelected() {
        return mStandards.get(mSelected);
    }
}
