package com.JallaVan.zhiding365.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
