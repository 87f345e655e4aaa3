/*
 * Builds and converts date strings: today or tomorrow in year-month-day or Chinese month-day form,
 * day differences, weekday numbers or Chinese weekday characters, and re-padding of hyphen-split
 * dates. Every method makes its own SimpleDateFormat, so calls share no formatter state. The
 * methods that parse read yyyy-MM-dd, except toDate, which reads MM-dd.
 */
package com.JallaVan.zhiding365.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具类
 */

public class DateUtils {


    public static String getTodayYMD() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    public static String getTodayMD() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        return simpleDateFormat.format(date);
    }

    public static String getTomorrowYMD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a month yields
        // the first day of the next.
        c.add(Calendar.DAY_OF_YEAR, 1);
        return simpleDateFormat.format(c.getTime());
    }

    public static String getTomorrowMD() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        return simpleDateFormat.format(c.getTime());
    }

    public static String getTwoDay(String time1, String time2) {
        String day = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(time1);
            Date mydate = sdf.parse(time2);
            // The milliseconds between the two midnights are divided by 86,400,000 and truncated.
            // A time1 one day after time2 gives "1" and the reverse gives "-1"; a failure to parse
            // either date gives an empty string.
            long diff = (date.getTime() - mydate.getTime()) / (1000 * 60 * 60 * 24);
            day = diff + "";
        } catch (Exception e) {
            return "";
        }
        return day;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday; unlike getWeekByFormat,
     * unparseable input raises IllegalArgumentException instead of returning a default.
     */
    public static int getWeekNoFormat(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        try {
            calendar.setTime(format.parse(strDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + strDate, e);
        }
        return calendar.get(java.util.Calendar.DAY_OF_WEEK);
    }

    /**
     * Only month and day are parsed, so the year comes from the formatter's default rather than
     * the current year; returns null when parsing fails.
     */
    public static Calendar toDate(String dataString) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        try {
            calendar.setTime(format.parse(dataString));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatDate(String dataFormatString) {
        if (TextUtils.isEmpty(dataFormatString)) {
            Throwable throwable = new Throwable();
        }
        // Expects at least three hyphen-separated numeric parts: fewer raise
        // ArrayIndexOutOfBoundsException and non-numbers raise NumberFormatException. A month or
        // day below 10 gets a leading zero, so a month part of 3 becomes 03 while 12 stays 12.
        String year = dataFormatString.split("-")[0];
        String month = dataFormatString.split("-")[1];
        String day = dataFormatString.split("-")[2];
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        return year + "-" + month + "-" + day;
    }

    public static String FormatDateMD(String formatDate) {
        if (TextUtils.isEmpty(formatDate)) {
            Throwable throwable = new Throwable();
        }
        // The year part is ignored; month and day are padded as in formatDate, so parts 3 and 7
        // give 03月07日.
        String month = formatDate.split("-")[1];
        String day = formatDate.split("-")[2];
        if (Integer.parseInt(month) < 10) {
            month = "0" + month;
        }
        if (Integer.parseInt(day) < 10) {
            day = "0" + day;
        }
        return month + "月" + day + "日";
    }

    public static String FormatDateYMD(String formatDate) {
        if (TextUtils.isEmpty(formatDate)) {
            Throwable throwable = new Throwable();
        }
        // No padding happens here: the three parts are joined with 年, 月 and 日 exactly as written.
        String year = formatDate.split("-")[0];
        String month = formatDate.split("-")[1];
        String day = formatDate.split("-")[2];
        return year + "年" + month + "月" + day + "日";
    }


    public static String getWeekByFormat(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        try {
            calendar.setTime(format.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Exactly one branch matches and
        // appends its Chinese weekday character: 日 for Sunday, 一 for Monday, and so on through 六
        // for Saturday.
        int day = calendar.get(java.util.Calendar.DAY_OF_WEEK);
        String weekStr = "";
        if (day == 1) {
            weekStr = weekStr + "日";
        }
        if (calendar.get(java.util.Calendar.DAY_OF_WEEK) == 2) {
            weekStr = weekStr + "一";
        }
        if (calendar.get(java.util.Calendar.DAY_OF_WEEK) == 3) {
            weekStr = weekStr + "二";
        }
        if (calendar.get(java.util.Calendar.DAY_OF_WEEK) == 4) {
            weekStr = weekStr + "三";
        }
        if (calendar.get(java.util.Calendar.DAY_OF_WEEK) == 5) {
            weekStr = weekStr + "四";
        }
        if (calendar.get(java.util.Calendar.DAY_OF_WEEK) == 6) {
            weekStr = weekStr + "五";
        }
        if (calendar.get(java.util.Calendar.DAY_OF_WEEK) == 7) {
            weekStr = weekStr + "六";
        }
        return weekStr;
    }

}
