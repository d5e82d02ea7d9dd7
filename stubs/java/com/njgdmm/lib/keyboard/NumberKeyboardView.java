package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the number keyboard library's view, which no registry serves: an empty place; the
 * system keyboard types the numbers.
 */
public class NumberKeyboardView extends FrameLayout {

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
