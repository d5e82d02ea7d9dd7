package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text made of pieces, each with its own look.
 */
public class BabushkaText extends AppCompatTextView {

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
