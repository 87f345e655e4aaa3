package com.meltalor.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, kept from the application's activity lifecycle callbacks (the
 * Application registers {@link #getInstance()}). The current activity is the one last resumed,
 * kept on top of the stack; the main page is the bottom one.
 */
public class MyActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final MyActivityManager INSTANCE = new MyActivityManager();
    private final List<Activity> mActivities = new ArrayList<>();

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /** 退出当前页面 */
    public void close() {
        closeN(1);
    }

    /** 退出最上面的 n 个页面 */
    public void closeN(int n) {
        for (int i = mActivities.size() - 1; i >= 0 && n > 0; i--, n--) {
            mActivities.get(i).finish();
        }
    }

    /** 关闭当前页面下面的那个页面 */
    public void closePreActivity() {
        if (mActivities.size() > 1) {
            mActivities.get(mActivities.size() - 2).finish();
        }
    }

    /** 关闭主页面之上的所有页面 */
    public void closeToMainPage() {
        closeN(mActivities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onActivityCreated(activity, null);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
}
