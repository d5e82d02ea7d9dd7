package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text made of pieces, each in a style of its own.
 */
public class BabushkaText extends AppCompatTextView {

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
