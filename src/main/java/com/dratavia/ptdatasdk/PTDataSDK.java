/*
 * Declares the Java side of a native analytics library. The class loads two shared libraries once
 * when it is first initialized, and each constructor call reads the device's ANDROID_ID and passes
 * it to native code. Every other method is native, so its behavior lives in those libraries. Most
 * calls come in two forms, a short one and one that also takes an app id and a time string, and
 * PTDataSDKUtils chooses between them.
 */
package com.dratavia.ptdatasdk;

import android.content.Context;
import android.provider.Settings;

/**
 * Package-private, so code outside this package goes through the public PTDataSDKUtils wrapper.
 */
final class PTDataSDK {

    static {
        // Both libraries load in this order inside the class initializer. If either is missing,
        // System.loadLibrary throws UnsatisfiedLinkError and the class cannot be used.
        System.loadLibrary("data_sdk");
        System.loadLibrary("datasdk");
    }

    public PTDataSDK(Context context) {
        // The ANDROID_ID value from Settings.Secure is passed on unchanged.
        String device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        setDeviceId(device_id);
    }


    public native void endApp();

    /**
     * Takes a batch limit and returns an int from native code.
     */
    public native int uploadInfo(int batchLimit);

    public native void reset();

    public native void networkChanged(boolean connected);

    public native void setChannel(String mChannel);

    public native void useHttps(boolean value);

    public native void setDeviceId(String deviceId);


    public native void setPlatformInfo(String platformInfo);

    public native int getDataLeft();

    public native void setUserId(String userId);

    public native void setLogPath(String dirPath);

    public native void setAutoWork(boolean value);

    public native void setLogEnabled(boolean value);

    public native void setTestServerEnabled(boolean value);

    /**
     * Short launch form. The overload further down adds launch details in a DataInfo and an end
     * time string.
     */
    public native void didFinishLaunched(String appId, String appSecret);

    public native void levelStart(String levelid);

    public native void levelOver(String levelid, boolean success);

    public native void didEnterBackground();

    public native void willEnterForeground();

    public native void setBackgroundTimeEnd(int secs);

    public native void startPage(String pagename);

    public native void endPage(String pagename);

    public native void catchEvent(String event_id, String event_name, String param);

    public native void recordStoreInfo(String store_table);  //门店桌台信息记录

    public native boolean filterString(String content, String filterrule);

    public native void setAppType(String app_type);

    public native void didFinishLaunched(String appId, String appSecret, DataInfo datainfo, String end_time);

    /**
     * From here on, the overloads carry the app id and a caller-supplied time string alongside the
     * arguments of the short forms.
     */
    public native void didEnterBackground(String appId, String enterTime);

    public native void willEnterForeground(String appId, String enterTime);

    public native void setBackgroundTimeEnd(String appId, int time);

    public native void levelStart(String levelid, String appId, String startTime);

    public native void levelOver(String levelid, String appId, String startTime, boolean success);

    public native void startPage(String pagename, String appId, String startTime);

    public native void endPage(String pagename, String appId, String startTime);

    public native void catchEvent(String event_id, String event_name, String appId, String startTime, String param);

    public native void recordStoreInfo(String store_table, String appId, String startTime);

    public native void endApp(String appId, String endTime);

    /**
     * Two overloads share this name with different arguments. This one takes a type and a
     * parameter string; the next takes the parameters plus app id and start time.
     */
    public native void addOpenInfo(String log_type, String log_param);

    public native void addOpenInfo(String info, String appId, String startTime);

    public native void addSLSInfo(String appId, String info);

    public native void addUnlimitedInfo(String log_param, String log_type, String appId, String startTime);

    public native void startLoad(String log_param, String log_type, String appId, String packageName, String key, String value);

    public native void endLoad(String appId, String packageName, String key, String value);
}
