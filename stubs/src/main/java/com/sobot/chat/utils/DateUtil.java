// Stand-in for the Sobot customer-service SDK (com.sobot.chat): date text to epoch milliseconds.
package com.sobot.chat.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /** "yyyy-MM-dd HH:mm:ss" to milliseconds; 0 when the text is not such a date. */
    public static long stringToLong(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
