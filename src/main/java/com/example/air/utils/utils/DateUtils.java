package com.example.air.utils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date texts of the air-ticket screens ("yyyy-MM-dd" dates).
 */
public class DateUtils {

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Milliseconds of a "yyyy-MM-dd" date (month and day with or without a leading zero); 0 when
     * unreadable.
     */
    public static long getStringToDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * "今天", "明天" or "后天" for a day near today, otherwise the given week text.
     */
    public static String getTodayOrYesterday(long time, String week) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        int years = day.get(Calendar.YEAR) - today.get(Calendar.YEAR);
        if (years == 0 || years == 1) {
            int diff = day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)
                    + years * today.getActualMaximum(Calendar.DAY_OF_YEAR);
            if (diff == 0) {
                return "今天";
            } else if (diff == 1) {
                return "明天";
            } else if (diff == 2) {
                return "后天";
            }
        }
        return week;
    }

    /**
     * "周一" ... "周日" of a time in milliseconds.
     */
    public static String getWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "MM月dd日" of a "yyyy-MM-dd" date; "" when unreadable.
     */
    public static String FormatDateMD(String date) {
        try {
            return new SimpleDateFormat("MM月dd日", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Remaining milliseconds as "mm:ss".
     */
    public static String generateTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
