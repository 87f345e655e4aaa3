/*
 * Converts sp to whole pixels using the display's scaled density.
 */
package com.example.air.utils.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

    public static int sp2px(Context context, float sp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
