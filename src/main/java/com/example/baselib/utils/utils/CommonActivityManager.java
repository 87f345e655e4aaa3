/*
 * Tracks the activity most recently created or resumed, and holds it only weakly so that a
 * finished activity can still be garbage-collected. onActivityCreated and onActivityResumed
 * overwrite one shared reference. onActivityDestroyed clears it only when the destroyed activity
 * is the one held, so destroying a background activity leaves the front one in place.
 * getCurrentActivity returns null before any callback, after that clearing, or once the referent
 * has been collected.
 */
package com.example.baselib.utils.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front. LibApp registers it for the activity callbacks.
 */
public class CommonActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final CommonActivityManager INSTANCE = new CommonActivityManager();

    private WeakReference<Activity> current;

    public static CommonActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compared by identity through the weak reference, so a reference already collected reads
        // as null and does not match.
        if (getCurrentActivity() == activity) {
            current = null;
        }
    }
}
