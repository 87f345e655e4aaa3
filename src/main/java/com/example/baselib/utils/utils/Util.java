/*
 * Formats and compares "yyyy-MM-dd" date texts, creating a new SimpleDateFormat on each call. It
 * also validates mainland ID numbers by their checksum and wraps two device queries. Text that
 * does not parse passes through the formatters unchanged, so a bad date is shown as its raw text.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.example.baselib.base.LibApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the booking screens (dates come as "yyyy-MM-dd"), the ID card check and small
 * device helpers.
 */
public class Util {

    private static final String DAY = "yyyy-MM-dd";

    /**
     * Returns null for null or unparseable input, which format() takes as "return the text as is".
     */
    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DAY, Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static String format(String date, String pattern) {
        Date d = parse(date);
        return d == null ? date : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    /**
     * "2021-05-01" gives "05月01日".
     */
    public static String getDate(String date) {
        return format(date, "MM月dd日");
    }

    /**
     * "2021-05-01" gives "05-01".
     */
    public static String getMonthDay(String date) {
        return format(date, "MM-dd");
    }

    public static boolean isThisDay(String date) {
        return isDaysFromToday(date, 0);
    }

    public static boolean isNextDay(String date) {
        return isDaysFromToday(date, 1);
    }

    private static boolean isDaysFromToday(String date, int days) {
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over months and years, so one day after 31 Dec is 1 Jan.
        day.add(Calendar.DAY_OF_YEAR, days);
        // Compares text, not dates: the target day is formatted in the device's default time zone
        // and must match exactly, so "2021-5-1" never matches.
        return new SimpleDateFormat(DAY, Locale.CHINA).format(day.getTime()).equals(date);
    }

    /**
     * A mainland ID card number: 17 digits and a check character that matches the ISO 7064
     * checksum.
     */
    public static boolean isSFZ(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each digit is multiplied by its weight; the regex above guarantees that positions 0
            // to 16 are digits.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // sum mod 11 indexes the check table, so a remainder of 2 requires X. The last character
        // is upper-cased first, so x is accepted too.
        return Character.toUpperCase(id.charAt(17)) == checks.charAt(sum % 11);
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system location settings.
     */
    public static void openLocationService() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Required because the application context, not an Activity, starts the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LibApp.getInstance().startActivity(intent);
    }
}
