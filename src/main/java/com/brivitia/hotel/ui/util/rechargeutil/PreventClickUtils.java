package com.brivitia.hotel.ui.util.rechargeutil;

import android.view.View;

/**
 * Guards against repeated taps: after a tap the view stays disabled for the given time.
 */
public class PreventClickUtils {

    public static void shakeClick(final View view, long millis) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, millis);
    }
}
