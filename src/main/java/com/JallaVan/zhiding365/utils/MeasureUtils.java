package com.JallaVan.zhiding365.utils;

import android.content.Context;

/**
 * 尺寸测量
 */
public class MeasureUtils {

    /** The status bar height in px (0 where the system defines none). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
