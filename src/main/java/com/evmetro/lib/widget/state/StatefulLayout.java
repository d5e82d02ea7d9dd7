package com.evmetro.lib.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds a content that it can show as loading, empty or failed.
 */
public class StatefulLayout extends FrameLayout {

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
