/*
 * Formats Dates and parses time text with a caller-given pattern, both in the Chinese locale.
 */
package com.example.baselib.base_module.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String date2String(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * Milliseconds of the time text in the given format.
     */
    public static long stringToLong(String time, String format) throws ParseException {
        // Text that does not fit the pattern throws ParseException to the caller. Each call builds
        // its own formatter, so threads never share one.
        return new SimpleDateFormat(format, Locale.CHINA).parse(time).getTime();
    }
}
