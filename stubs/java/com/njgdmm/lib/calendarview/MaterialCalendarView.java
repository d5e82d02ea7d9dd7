package com.njgdmm.lib.calendarview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stands in for the calendar library's view, which no registry serves: it is material-calendarview's
 * own view.
 */
public class MaterialCalendarView extends com.prolificinteractive.materialcalendarview.MaterialCalendarView {

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
