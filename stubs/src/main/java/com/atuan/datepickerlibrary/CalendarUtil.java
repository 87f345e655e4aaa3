// Stand-in for the date helper com.atuan.datepickerlibrary, which no registry serves.
package com.atuan.datepickerlibrary;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** Date helpers over "yyyy-M-d" texts (month and day with or without a leading zero). */
public class CalendarUtil {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static Date parse(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
    }

    /** Days from the second date to the first, as text: ("2020-3-7", "2020-3-5") gives "2"; "" when unreadable. */
    public static String getTwoDay(String later, String earlier) {
        try {
            long diff = parse(later).getTime() - parse(earlier).getTime();
            return String.valueOf(Math.round(diff / (double) TimeUnit.DAYS.toMillis(1)));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** "2020-3-5" gives "03月05日". */
    public static String FormatDateMD(String date) {
        try {
            return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(parse(date));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** The day of the week as its Chinese numeral ("一" for Monday, "日" for Sunday); "" when unreadable. */
    public static String getWeekByFormat(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parse(date));
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }
}
