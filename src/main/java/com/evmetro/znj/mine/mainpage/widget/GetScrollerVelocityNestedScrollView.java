/*
 * Adds no behaviour to NestedScrollView beyond the two-argument constructor that layout inflation
 * calls.
 */
package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The scrolling column of the user center.
 */
public class GetScrollerVelocityNestedScrollView extends NestedScrollView {

    public GetScrollerVelocityNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
