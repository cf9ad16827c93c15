/*
 * Keeps ActivityManager up to date from the platform's activity callbacks. A created activity is
 * appended to its list. Each resume makes that activity the current one. Destruction removes the
 * activity, and clears current if it was that one. Only these three callbacks act; the others are
 * empty.
 */
package com.dratavia.library.commn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the ActivityManager's list of open activities and the current one up to date.
 */
public class BaseActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    private final ActivityManager activityManager;

    public BaseActivityLifecycleCallback(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityManager.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on every resume, so returning from another screen makes the resumed activity current
        // again.
        activityManager.setCurrentActivity(activity);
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
        activityManager.removeActivity(activity);
    }
}
