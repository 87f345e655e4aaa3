/*
 * Keeps one process-wide stack of open activities, reached through getAppManager. addActivity
 * first drops entries that are finishing or destroyed, then moves the given activity to the top,
 * so it is never held twice.
 */
package com.JallaVan.zhiding365.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用中打开的 Activity 栈
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Walks from the top down so that removing by index does not shift entries not yet
        // checked.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a.isFinishing() || a.isDestroyed()) {
                activities.remove(i);
            }
        }
        activities.remove(activity);
        activities.add(activity);
    }
}
