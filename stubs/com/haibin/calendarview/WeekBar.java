// Stand-in for the CalendarView library (com.haibin.calendarview), which no package registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base class of the bar of weekday names shown above the month grid.
 */
public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }
}
