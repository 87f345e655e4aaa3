/*
 * Keeps at most one pending timer per instance: timer() cancels the previous one before
 * scheduling, and cancel() disposes it.
 */
package com.example.baselib.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs an action on the main thread after a delay, until cancelled.
 */
public class RxTimer {

    private Disposable disposable;

    public void timer(long milliseconds, RxAction action) {
        cancel();
        // Observable.timer emits 0, so action receives 0; the delay runs on the computation
        // scheduler and the action runs on the main thread.
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action::action);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public interface RxAction {
        void action(long number);
    }
}
