package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out in rows that wrap, as the design library's flow layout does.
 */
public class FlowLayout extends android.support.design.internal.FlowLayout {

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
