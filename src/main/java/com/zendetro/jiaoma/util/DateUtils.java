/*
 * Turns millisecond timestamps into relative Chinese time labels, or into day and year offsets
 * from the device clock, using the default time zone. JudgmentDay and isNowYear compare calendar
 * fields of the timestamp with those of now. The three computing* methods take the elapsed
 * milliseconds and walk an ordered chain of thresholds, using those two helpers to pick a label.
 * getDateFormat keeps one lazily built formatter per thread, separate from the formatters the
 * computing* methods create on each call.
 */
package com.zendetro.jiaoma.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */

public class DateUtils {

    // 线程安全
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * Each value equals the diffDay that JudgmentDay computes for that day, so every switch case
     * returns its own matching constant.
     */
    private static final int TODAY = 0;                // 今天
    private static final int YESTETHREERDY = -3;        // 大前天
    private static final int YESTETWORDY = -2;        // 前天
    private static final int YESTERDY = -1;           // 昨天
    private static final int TOMORROWDAT = 1;                 // 明天

    /**
     * 获取当前线程的日期格式
     *
     * @return
     */
    public static SimpleDateFormat getDateFormat() {
        // SimpleDateFormat holds mutable state, so each thread builds its own instance on its
        // first call and gets that same instance afterwards.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA));
        }
        return DateLocal.get();
    }

    private static final int OTHER_DAY = 10000;     // 其他日期

    /**
     * 判断是那一天
     *
     * @return 1明天，0今天，-1昨天，-2前天，-3大前天，10000其他日期
     */
    public static int JudgmentDay(Long day) throws ParseException {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);
        Calendar cal = Calendar.getInstance();
        Date date = new Date(day);
        cal.setTime(date);
        // Day offsets are computed only within the same calendar year; a timestamp in any other
        // year returns OTHER_DAY, however near it is.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // Example: if today is day 100 of the year, day 98 gives -2 (YESTETWORDY), while day
            // 105 gives 5, which no case matches, so OTHER_DAY is returned.
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);
            switch (diffDay) {
                case YESTERDY:
                    return YESTERDY;
                case TODAY:
                    return TODAY;
                case TOMORROWDAT:
                    return TOMORROWDAT;
                case YESTETWORDY:
                    return YESTETWORDY;
                case YESTETHREERDY:
                    return YESTETHREERDY;
            }
        }
        return OTHER_DAY;
    }

    /**
     * 判断某个年份和当前年份
     *
     * @return
     */
    public static int isNowYear(Long date) throws ParseException {
        // 当前时间
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);

        // 获取时间转换后的年月日
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        int dateYear = cal.get(Calendar.YEAR);

        // Compares years alone: 0 for this year, -1 for last year and 1 for next year, whatever
        // the month and day.
        return dateYear - nowYear;
    }

    /**
     * 计算两个时间差（从当前算起）
     *
     * @return 相差天数
     */
    public static int isNowYear2(Long date) throws ParseException {
        Long now = new Date().getTime();
        // Converts to whole days, truncated toward zero: 1.5 days ahead gives 1, 1.5 days ago
        // gives -1, and anything within 24 hours either way gives 0.
        int days = (int) ((date - now) / (1000 * 60 * 60 * 24));
        return days;
    }

    /**
     * 计算时间
     *
     * @param commentTime ：时间戳
     * @return
     */
    public static String computingTime(Long commentTime) {
        // 时分
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");
        // 月日
        SimpleDateFormat df11 = new SimpleDateFormat("MM-dd");
        // 年月日（今年以前）
        SimpleDateFormat df111 = new SimpleDateFormat("yyyy MM-dd");
        // 当前时间
        long nowDate = new Date().getTime();
        // 相差时间
        long number = nowDate - commentTime;
        // 最后返回STRING
        String timeString = "";
        try {
            int judgment = JudgmentDay(commentTime);
            // Branches are tried in order and the first match wins; a future timestamp makes
            // number negative, so it also reads 刚刚.
            if (number < 60000) {// 60秒内
                timeString = "刚刚";
            } else if (number >= 60000 && number < 3600000) {// 一个小时内
                timeString = number / 1000 / 60 + "分钟前";
            } else if (judgment == TODAY && number >= 3600000) {// 当天
                timeString = number / 1000 / 60 / 60 + "小时前";
            } else if (judgment == YESTERDY) {// 昨天
                timeString = "昨天 " + df1.format(commentTime);
            } else if (number / 1000 <= 60 * 60 * 24 * 31) {// 31天内
                timeString = number / 1000 / 60 / 60 / 24 + "天前";
            } else if (isNowYear(commentTime) == 0) {// 今年
                // Months count as 31-day blocks: 40 days ago gives 40/31 = 1, so the label is 1月前.
                timeString = number / 1000 / 60 / 60 / 24 / 31 + "月前";
            } else {// 其他时间
                timeString = df111.format(commentTime);
            }
        } catch (ParseException e) {
            // After this, the empty timeString set above is returned.
            e.printStackTrace();
        }
        return timeString;
    }

    /**
     * 评论时间
     *
     * @param commentTime
     * @return
     */
    public static String computingCommentTime(Long commentTime) {
        // 时分
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");
        // 月日
        SimpleDateFormat df11 = new SimpleDateFormat("MM-dd");
        // 年月日（今年以前）
        SimpleDateFormat df111 = new SimpleDateFormat("yyyy MM-dd");
        // 当前时间
        long nowDate = new Date().getTime();
        // 相差时间
        long number = nowDate - commentTime;
        // 最后返回STRING
        String timeString = "";
        try {
            int judgment = JudgmentDay(commentTime);
            // Logs the year offset and the raw difference before a branch is chosen.
            Log.e("isNowYear", isNowYear(commentTime) + "");
            Log.e("number", number + "");
            if (number < 60000) {// 60秒内
                timeString = "刚刚";
            } else if (number >= 60000 && number < 3600000) {// 一个小时内
                timeString = number / 1000 / 60 + "分钟前";
            } else if (judgment == TODAY && number >= 3600000) {// 当天
                timeString = number / 1000 / 60 / 60 + "小时前";
            } else if (isNowYear(commentTime) == 0) {// 今年
                timeString = df11.format(commentTime);
            } else {// 其他时间
                timeString = df111.format(commentTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeString;
    }

    /**
     * 评论时间（能量圈评论）
     *
     * @param commentTime
     * @return
     */
    public static String computingCommentTimeForEnergyCircle(Long commentTime) {
        // 时分
        SimpleDateFormat df1 = new SimpleDateFormat("HH:mm");
        // 月日
        SimpleDateFormat df11 = new SimpleDateFormat("MM-dd HH:mm");
        // 年月日（今年以前）
        SimpleDateFormat df111 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 当前时间
        long nowDate = new Date().getTime();
        // 相差时间
        long number = nowDate - commentTime;
        // 最后返回STRING
        String timeString = "";
        try {
            int judgment = JudgmentDay(commentTime);
            Log.e("isNowYear", isNowYear(commentTime) + "");
            Log.e("number", number + "");
            if (number < 60000) {// 60秒内
                timeString = "刚刚";
            } else if (number >= 60000 && number < 3600000) {// 一个小时内
                timeString = number / 1000 / 60 + "分钟前";
            } else if (judgment == TODAY && number >= 3600000) {// 当天
                timeString = number / 1000 / 60 / 60 + "小时前";
            } else if (isNowYear(commentTime) == 0) {// 今年
                timeString = df11.format(commentTime);
            } else {// 其他时间
                timeString = df111.format(commentTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeString;
    }
}
