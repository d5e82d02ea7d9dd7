package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The steps of a delivery, top to bottom, drawn by its layout.
 */
public class VerticalStepView extends View {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
