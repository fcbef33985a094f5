// Stand-in for the CalendarView library (com.haibin.calendarview), which no package registry serves: only the members this app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * One calendar day, with optional scheme (marker) data.
 */
public class c_2 {

    private static final String[] NUM = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<a_2> schemes = new ArrayList<>();

    /** A scheme entry; holds nothing in this stand-in. */
    public static class a_2 {
        public a_2() {
        }
    }

    public c_2() {
    }

    public void f(int year) {
        this.year = year;
    }

    /** Month, 1-12. */
    public void c(int month) {
        this.month = month;
    }

    public void a(int day) {
        this.day = day;
    }

    public void d(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void c(String scheme) {
        this.scheme = scheme;
    }

    public void a(a_2 scheme) {
        schemes.add(scheme);
    }

    public int k() {
        return year;
    }

    public int d() {
        return month;
    }

    public int b() {
        return day;
    }

    /** Lunar text: the month name on lunar day 1, otherwise the day name. */
    public String c() {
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
