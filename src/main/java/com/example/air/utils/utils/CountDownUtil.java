/*
 * Wraps Android's CountDownTimer behind a chained builder. The setters only store the duration,
 * the interval and the two delegates, and start() builds a new timer from those values, cancelling
 * any running one first. Settings changed after start() therefore apply only from the next
 * start().
 */
package com.example.air.utils.utils;

import android.os.CountDownTimer;

/**
 * A countdown built step by step: the time to run, the tick interval and the delegates told of
 * each tick and of the end, then start(); cancel() stops it.
 */
public class CountDownUtil {

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    private long millisInFuture;
    /**
     * Ticks come once a second when setCountDownInterval() is never called.
     */
    private long countDownInterval = 1000;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    /**
     * Null until start() and again after cancel(); it holds the one timer this object runs.
     */
    private CountDownTimer timer;

    public static CountDownUtil getCountDownTimer() {
        return new CountDownUtil();
    }

    public CountDownUtil setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownUtil setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownUtil setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownUtil setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    public void start() {
        // Cancelling first keeps a second start() from leaving two timers feeding the same
        // delegates.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The delegate fields are read at every tick rather than captured at start(), so a
                // delegate set while running is used from the next tick. A null delegate is
                // skipped.
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
