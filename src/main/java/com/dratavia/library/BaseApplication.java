/*
 * Abstract application base whose onCreate runs setup in a fixed order: preferences, the subclass
 * environment hook, file-saving logger, the Dagger base component, activity tracking through
 * lifecycle callbacks, then Stetho. Subclasses must supply the log tag and environment setup, and
 * may override the app and user ids read by the request interceptor.
 */
package com.dratavia.library;

import android.support.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.dratavia.library.commn.ActivityManager;
import com.dratavia.library.commn.BaseActivityLifecycleCallback;
import com.dratavia.library.di.component.BaseComponent;
import com.dratavia.library.di.component.DaggerBaseComponent;
import com.dratavia.library.di.module.BaseModule;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.PreferenceUtils;

public abstract class BaseApplication extends MultiDexApplication {
    public static final String TAG = "BaseApplication";

    protected BaseActivityLifecycleCallback activityLifecycleCallbacks;

    protected BaseComponent baseComponent;
    protected ActivityManager mActivityManager;

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtils.init(getApplicationContext());
        initEnvironment();
        Logger.init(getLogTag(), AppUtils.getAppCachePath(this))
                .hideThreadInfo()        //隐藏线程信息
                .setLogLevel(Logger.LogLevel.FULL)
                .setSaveLog(true)        //保存日志到文件
        ;
        baseComponent = DaggerBaseComponent.builder()
                .baseModule(new BaseModule(this))
                .build();

        mActivityManager = new ActivityManager();
        // The callbacks receive the same ActivityManager that getActivityManager returns, so both
        // see one shared instance.
        activityLifecycleCallbacks = new BaseActivityLifecycleCallback(mActivityManager);
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        Stetho.initializeWithDefaults(getApplicationContext());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Removes the callbacks registered in onCreate.
        unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    public ActivityManager getActivityManager() {
        return mActivityManager;
    }

    protected abstract String getLogTag();
    protected abstract void initEnvironment();
    /**
     * PTDataSdkInterceptor parses this with Integer.valueOf, so the empty default makes its event
     * reporting throw and be skipped.
     */
    public String appId() {
        return "";
    }

    /**
     * When empty, the interceptor sends an empty uid header and reports user_id as -1.
     */
    public String uid() {
        return "";
    }
}
