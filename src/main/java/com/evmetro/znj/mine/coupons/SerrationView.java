package com.evmetro.znj.mine.coupons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The line between a coupon's amount and its description, where the coupon would be torn.
 */
public class SerrationView extends View {

    public SerrationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
