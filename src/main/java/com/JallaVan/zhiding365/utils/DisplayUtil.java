package com.JallaVan.zhiding365.utils;

import android.content.Context;

/**
 * px / dp 换算
 */
public class DisplayUtil {

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
