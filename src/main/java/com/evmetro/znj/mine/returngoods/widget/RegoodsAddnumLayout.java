/*
 * Keeps a return count between 1 and a maximum and shows it in numsEdit. setMax sets the maximum
 * and the change callback and starts the count at that maximum. add and sub step by one through
 * setCount, which clamps the value, shows it and runs the callback.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;

import butterknife.ButterKnife;

/**
 * How many of the goods are returned, from 1 to the number bought.
 */
public class RegoodsAddnumLayout extends LinearLayout {

    AwesomeTextView subButton;
    TextView numsEdit;
    AwesomeTextView addButtonTv;

    private int mCount = 1;
    private int mMax;
    private Runnable mOnChange;

    public RegoodsAddnumLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /** Starts at the number bought; onChange runs at each change. */
    public void setMax(int max, Runnable onChange) {
        mMax = max;
        mOnChange = onChange;
        setCount(max);
    }

    public int getCount() {
        return mCount;
    }

    private void setCount(int count) {
        // The count is clamped to 1..mMax: with mMax 3, a step to 4 stays 3 and a step to 0 stays
        // 1.
        mCount = Math.max(1, Math.min(mMax, count));
        numsEdit.setText(String.valueOf(mCount));
        // setMax must have run before add or sub, because the callback is set only there.
        mOnChange.run();
    }

    void add() {
        setCount(mCount + 1);
    }

    void sub() {
        setCount(mCount - 1);
    }
}
