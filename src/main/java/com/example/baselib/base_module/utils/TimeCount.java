/*
 * A CountDownTimer that passes every tick and the finish to the one listener given at
 * construction.
 */
package com.example.baselib.base_module.utils;

import android.os.CountDownTimer;

/**
 * A countdown of millisInFuture, ticking every countDownInterval, reported to the listener.
 */
public class TimeCount extends CountDownTimer {

    /**
     * Called without a null check, so a listener is required.
     */
    private final CallBackListener listener;

    /**
     * Both times are in milliseconds; for example, 60000 and 1000 tick about once a second for a
     * minute and then finish.
     */
    public TimeCount(CallBackListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    public interface CallBackListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
