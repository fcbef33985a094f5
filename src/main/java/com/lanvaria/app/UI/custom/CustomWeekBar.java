package com.lanvaria.app.UI.custom;

import android.content.Context;
import android.view.LayoutInflater;

import com.haibin.calendarview.WeekBar;
import com.lanvaria.app.R;

/**
 * Week bar of the calendar page: seven weekday names, Sunday first.
 */
public class CustomWeekBar extends WeekBar {

    public CustomWeekBar(Context context) {
        super(context);
        // attachToRoot is true, so the weekday labels come from this layout placed inside the bar.
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
    }
}
