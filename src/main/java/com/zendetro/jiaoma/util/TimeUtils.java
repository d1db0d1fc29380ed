package com.zendetro.jiaoma.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String date2String(Date date) {
        // A new SimpleDateFormat is made on each call because instances are not safe to share
        // between threads. A null date gives "".
        return date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String date2String(Date date, DateFormat format) {
        return date == null ? "" : format.format(date);
    }

    /**
     * 星期几，例如"周三"
     */
    public static String getWeekDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes WEEK_DAYS from
        // "周日" in the device time zone.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 倒计时剩余时间，"分:秒"，例如1200000ms得到"20:00"
     */
    public static String format(long millis) {
        long seconds = millis / 1000;
        // Minutes are not wrapped into hours, and leftover milliseconds are dropped. For example,
        // 3600000 ms gives "60:00" and 59999 ms gives "00:59".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
