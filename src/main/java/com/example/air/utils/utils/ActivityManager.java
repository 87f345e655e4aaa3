package com.example.air.utils.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of the air-ticket screens that are open: screens add themselves when created and remove
 * themselves when destroyed, so one screen can close another by its class.
 */
public class ActivityManager {

    private static ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static synchronized ActivityManager getAppManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Takes the screen off the stack and finishes it.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open screen of that class.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = new ArrayList<>(activities).iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }
}
