package com.JallaVan.zhiding365.utils;

import android.content.Context;

/**
 * dp to pixels for the screen's density.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return DisplayUtil.dip2px(context, dp);
    }
}
