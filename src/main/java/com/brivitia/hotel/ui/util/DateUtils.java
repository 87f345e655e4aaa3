/*
 * Date helpers that format today or tomorrow, count the days between two yyyy-MM-dd strings, map a
 * date to its day of week, and reformat hyphen-separated dates into zero-padded or
 * Chinese-labelled forms. Each method creates its own SimpleDateFormat, so calls share no
 * formatter state. All of them use the default time zone. Parse failures are handled per method:
 * some return an empty string or null, while others log the error and fall back to the current
 * time.
 */
package com.brivitia.hotel.ui.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    //获取当前日期 -- 【yyyy-MM-dd】
    public static String getTodayYMD() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //获取当前日期 -- 【MM月dd日】
    public static String getTodayMD() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(date);
    }

    // 获取明天日期  --【yyyy-MM-dd】
    public static String getTomorrowYMD() {
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_YEAR carries into month and year, so Dec 31 becomes Jan 1 of the next
        // year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return sdf.format(calendar.getTime());//明天
    }

    // 获取明天日期  --【MM月dd日】
    public static String getTomorrowMD() {
        String format = "MM月dd日";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return sdf.format(calendar.getTime());//明天
    }

    //计算2个时间相差几天
    public static String getTwoDay(String sj1, String sj2) {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        long day = 0;
        try {
            Date date = myFormatter.parse(sj1);
            Date mydate = myFormatter.parse(sj2);
            // Integer division truncates the difference, and the result is positive when sj1 is
            // later. For example, sj1 "2019-03-25" and sj2 "2019-03-20" give "5".
            day = (date.getTime() - mydate.getTime()) / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            // Any exception during parsing yields an empty string instead of a number.
            return "";
        }
        return day + "";
    }

    //getWeekNoFormat  2019-03-25转为星期
    public static int getWeekNoFormat(String dateStr) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(df.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so "2019-03-25" gives 2. If
        // parsing fails, the calendar still holds the current time, so today's weekday is
        // returned.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    //把指定格式的日期转为Calendar
    public static Calendar toDate(String todayStr) {
        // The pattern has no year, so the parsed Calendar lands in 1970 rather than the current
        // year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");

        Calendar date = Calendar.getInstance();
        try {
            date.setTime(sdf.parse(todayStr));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date)) new Throwable();
        // Input must have year, month and day separated by "-". Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and a non-numeric month or day throws
        // NumberFormatException. For example, "2019-3-5" becomes "2019-03-05".
        String year = date.split("-")[0];
        String month = date.split("-")[1];
        String dyas = date.split("-")[2];
        if (Integer.parseInt(month) < 10) month = "0" + month;
        if (Integer.parseInt(dyas) < 10) dyas = "0" + dyas;
        date = year + "-" + month + "-" + dyas;
        return date;
    }

    public static String FormatDateMD(String date) {
        if (TextUtils.isEmpty(date)) new Throwable();
        // The year part is ignored and month and day are zero-padded, so "2019-3-5" becomes
        // "03月05日".
        String month = date.split("-")[1];
        String dyas = date.split("-")[2];
        if (Integer.parseInt(month) < 10) month = "0" + month;
        if (Integer.parseInt(dyas) < 10) dyas = "0" + dyas;
        date = month + "月" + dyas + "日";
        return date;
    }

    public static String FormatDateYMD(String date) {
        if (TextUtils.isEmpty(date)) new Throwable();
        String year = date.split("-")[0];
        String month = date.split("-")[1];
        String dyas = date.split("-")[2];
        // No padding is applied, so "2019-3-5" becomes "2019年3月5日".
        date = year + "年" + month + "月" + dyas + "日";
        return date;
    }

    public static String FormatDateYMD2(String date) {
        if (TextUtils.isEmpty(date)) new Throwable();
        String year = date.split("-")[0];
        String month = date.split("-")[1];
        String dyas = date.split("-")[2];
        // Only month and day are used, without padding, so "2019-03-25" becomes "03月25日".
        date = month + "月" + dyas + "日";
        return date;
    }

    /**
     * getWeekByFormat  2019-03-25转为星期
     */
    public static String getWeekByFormat(String dateStr) {
        String ret = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(df.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returns only the weekday character, such as 日 for Sunday (1) or 一 for Monday (2), with
        // no prefix. A parse failure falls back to today's weekday.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            ret += "";
            ret += "日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            ret += "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            ret += "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            ret += "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            ret += "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            ret += "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            ret += "六";
        }

        return ret;
    }


    /*
    判断所在的日期是否是今天
     */
    private static boolean isToday(Date d) {
        Date today = new Date();
        //使用dataFormat转换日期格式然后比较
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        // Comparing yyyyMMdd strings checks the calendar day in the default time zone and ignores
        // the time of day.
        String todayDateStr = dateFormat.format(today);
        String dateStr = dateFormat.format(d);
        if (dateStr.equals(todayDateStr)) {
            return true;
        } else {
            return false;
        }
    }


}
