package com.evmetro.lib.widget.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tabs over a ViewPager, one a page, titled by its adapter's page titles
 * (setupWithViewPager); the design library's TabLayout does the work.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
