package com.dratavia.library.commn;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The app's open activities, oldest first, and the one in front.
 */
public class ActivityManager {

    private final List<Activity> activities = new ArrayList<>();
    private Activity currentActivity;

    @Inject
    public ActivityManager() {
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * The activity last resumed, or null once it is destroyed.
     */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Finishes every open activity except those of the given class.
     */
    public void finishAll(Class<? extends Activity> except) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != except && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every open activity.
     */
    public void finishAll() {
        finishAll(null);
    }
}
