package com.example.baselib.utils.utils;

/**
 * Debug log, under the caller's tag or the app's.
 */
public class Log {
    private static final String TAG = "zhiding";

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }
}
