/*
 * Date filter storing year, zero-based month and day plus a fixed time of day, and sending a
 * year-month string as its parameter. Start filters use 00:00:00 and end filters 23:59:59. Each
 * setter notifies through changeAndNotify, and a date of all zeros means no condition is set.
 */
package com.zendetro.jiaoma.helper.filter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimeFilter extends BaseFilterBean {
    /**
     * Only year and month reach generateFilterParams, so the day is dropped; e.g. 2016, month 0,
     * day 15 formats as "2016-01".
     */
    private final SimpleDateFormat sdf;
    private int year;
    private int month;
    private int day;

    private int hourOfDay;
    private int minute;
    private int second;

    public TimeFilter(String keyword, boolean start) {
        this.key = keyword;
        this.sdf = new SimpleDateFormat("yyyy-MM");
        if (!start) {
            hourOfDay = 23;
            minute = 59;
            second = 59;
        }
    }

    public TimeFilter(String keyword) {
        this(keyword, true);
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
        changeAndNotify();
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
        changeAndNotify();
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        changeAndNotify();
    }

    public void set(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        changeAndNotify();
    }

    public void set(Calendar calendar) {
        this.year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, and the field keeps them that way.
        this.month = calendar.get(Calendar.MONTH);
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        changeAndNotify();
    }

    @Override
    public String toString() {
        // Adds one to show the month one-based; e.g. 2016, 0, 5 gives "2016-1-5".
        return year + "-" + (month + 1) + "-" + day;
    }

    public long getTimeInMillis() {
        // Calendar.set does not clear milliseconds, so the result carries the current millisecond
        // and two calls can differ by less than a second.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(year, month, day, hourOfDay, minute, second);
        return tempCalendar.getTimeInMillis();
    }

    public Calendar getCalendar() {
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.set(year, month, day, hourOfDay, minute, second);
        return tempCalendar;
    }

    @Override
    public String generateFilterParams() {
        return sdf.format(getCalendar().getTime());
    }

    @Override
    public boolean hasFilterCondition() {
        // True when any of year, month or day is non-zero; the time fields are ignored.
        return year != 0 | month != 0 | day != 0;
    }

    @Override
    public void clearFilterCondition() {
        // Only the date is reset; the hour, minute and second set by the constructor are kept.
        year = 0;
        month = 0;
        day = 0;
        super.clearFilterCondition();
    }
}
