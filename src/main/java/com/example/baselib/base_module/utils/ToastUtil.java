/*
 * Shows msg as a short toast, built on the application context rather than the caller's.
 */
package com.example.baselib.base_module.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
