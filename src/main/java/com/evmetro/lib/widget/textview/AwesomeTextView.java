package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view used as a button; its background shows whether it is enabled.
 */
public class AwesomeTextView extends AppCompatTextView {

    public AwesomeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
