package com.example.air.custom;

import android.content.Context;

/**
 * Unit conversion used by the round-trip screen's layout arithmetic.
 */
public class CustomStatusBarView {

    public static int dpTopx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
