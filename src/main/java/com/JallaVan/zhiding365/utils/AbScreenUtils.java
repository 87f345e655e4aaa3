package com.JallaVan.zhiding365.utils;

import android.content.Context;

import com.example.baselib.utils.utils.ScreenUtil;

/**
 * Screen width and dp sizes in pixels, as the base library's ScreenUtil gives them.
 */
public class AbScreenUtils {

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtil.dp2px(context, dp);
    }
}
