// Stand-in for the CalendarView library (com.haibin.calendarview), which no package registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the calendar and its content; it is always expanded here.
 */
public class CalendarLayout extends LinearLayout {

    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Whether the calendar is expanded. */
    public boolean isExpand() {
        return expanded;
    }

    /** Expands the calendar, showing every child. */
    public boolean expand() {
        expanded = true;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(VISIBLE);
        }
        return true;
    }
}
