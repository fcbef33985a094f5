// Stand-in for the CalendarView library (com.haibin.calendarview), which no package registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Month grid (week starts Sunday) under an optional week bar, with a year view of 12 months.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * Nothing in this stub ever calls onCalendarOutOfRange, because it sets no date range; the
         * library calls it when a date outside its range is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int selYear;
    private int selMonth;
    private int selDay;
    private int shownYear;
    private final LinearLayout body;
    private View weekBar;
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar today = new GregorianCalendar();
        curYear = today.get(GregorianCalendar.YEAR);
        curMonth = today.get(GregorianCalendar.MONTH) + 1;
        curDay = today.get(GregorianCalendar.DAY_OF_MONTH);
        body = new LinearLayout(context);
        body.setOrientation(VERTICAL);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        select(curYear, curMonth, curDay);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) {
        selectListener = l;
    }

    public void setOnYearChangeListener(OnYearChangeListener l) {
        yearListener = l;
    }

    /** Replaces the week bar with a new one made through cls's (Context) constructor. */
    public void setWeekBar(Class<?> cls) {
        if (weekBar != null) {
            removeView(weekBar);
        }
        try {
            weekBar = (View) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        addView(weekBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Selects today and shows its month. */
    public void scrollToCurrent() {
        select(curYear, curMonth, curDay);
        notifySelect(false);
    }

    /** Shows the 12 months of the given year in place of the month grid. */
    public void showYearSelectLayout(final int year) {
        if (year != shownYear && yearListener != null) {
            yearListener.onYearChange(year);
        }
        shownYear = year;
        List<TextView> cells = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView cell = cell(m + "月", false);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(year, month, 1);
                    notifySelect(true);
                }
            });
            cells.add(cell);
        }
        fill(4, cells);
    }

    /** Redraws the month grid of the selected day. */
    public void update() {
        // Unlike the library, which pages its months in a ViewPager, this stub redraws a single
        // month grid in place, and a redraw also replaces any year view that is showing.
        shownYear = selYear;
        GregorianCalendar first = new GregorianCalendar(selYear, selMonth - 1, 1);
        int offset = first.get(GregorianCalendar.DAY_OF_WEEK) - GregorianCalendar.SUNDAY;
        int days = first.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        List<TextView> cells = new ArrayList<>();
        for (int i = 0; i < offset; i++) {
            cells.add(cell("", false));
        }
        for (int d = 1; d <= days; d++) {
            final int day = d;
            TextView cell = cell(String.valueOf(d), d == selDay);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(selYear, selMonth, day);
                    notifySelect(true);
                }
            });
            cells.add(cell);
        }
        fill(7, cells);
    }

    private void select(int year, int month, int day) {
        selYear = year;
        selMonth = month;
        selDay = day;
        update();
    }

    private void notifySelect(boolean isClick) {
        if (selectListener == null) {
            return;
        }
        Calendar day = new Calendar();
        day.setYear(selYear);
        day.setMonth(selMonth);
        day.setDay(selDay);
        selectListener.onCalendarSelect(day, isClick);
    }

    private TextView cell(String text, boolean selected) {
        TextView cell = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, pad, 0, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(selected ? Color.WHITE : Color.BLACK);
        cell.setBackgroundColor(selected ? 0xFF3F8CFF : Color.TRANSPARENT);
        return cell;
    }

    // Lays the cells out in rows of cols equal-width columns, padding the last row with blanks
    private void fill(int cols, List<TextView> cells) {
        body.removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < cells.size() || i % cols != 0; i++) {
            if (i % cols == 0) {
                row = new LinearLayout(getContext());
                body.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView cell = i < cells.size() ? cells.get(i) : cell("", false);
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
