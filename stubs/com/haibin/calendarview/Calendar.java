// Stand-in for the CalendarView library (com.haibin.calendarview), which no package registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * One calendar day, with optional scheme (marker) data.
 */
public class Calendar {

    private static final String[] NUM = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    /** A scheme entry; holds nothing in this stand-in. */
    public static class Scheme {
        public Scheme() {
        }
    }

    public Calendar() {
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** Month, 1-12. */
    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Lunar text: the month name on lunar day 1, otherwise the day name. */
    public String getLunar() {
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(year, month - 1, day).getTime());
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            String name = MONTHS[lunar.get(ChineseCalendar.MONTH)];
            return lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        // 初十, 二十, 三十 are whole tens; other days are 初/十/廿 plus the units digit
        if (lunarDay % 10 == 0) {
            return new String[]{"", "初十", "二十", "三十"}[lunarDay / 10];
        }
        return "初十廿".charAt(lunarDay / 10) + NUM[lunarDay % 10];
    }
}
