/*
 * Writes debug-level log lines under a fixed default tag or the caller's tag. String.valueOf turns
 * a null message into "null".
 */
package com.example.baselib.utils.utils;

import android.util.Log;

/**
 * Debug log of the app.
 */
public class LogUtil {
    private static final String TAG = "zhiding";

    public static void Log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void Log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
