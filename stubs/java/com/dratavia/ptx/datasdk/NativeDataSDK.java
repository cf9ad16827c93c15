// Stand-in for the native analytics libraries behind PTDataSDK (libdata_sdk, libdatasdk: not in
// the tree, and the analytics service they report to is not rebuilt). PTDataSDKUtils calls this in
// place of PTDataSDK, whose native methods nothing can bind. Each record (launch, page, event...)
// is queued, tagged with the user id, and written to the log when logging is on; uploadInfo takes
// records off the queue while the network is up, since no service receives them. Settings that
// only the service would read are accepted and dropped.
package com.dratavia.ptx.datasdk;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

final class NativeDataSDK {
    private static final String TAG = "PTDataSDK";

    private final List<String> pending = new ArrayList<>();
    private final String deviceId;
    private String userId;
    private String appType;
    private boolean logEnabled;
    private boolean connected = true;
    private long eventId = System.currentTimeMillis();

    NativeDataSDK(Context context) {
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private synchronized void record(String kind, Object... values) {
        String line = kind + " uid=" + userId + " type=" + appType + " device=" + deviceId + " " + Arrays.toString(values);
        pending.add(line);
        if (logEnabled) {
            Log.d(TAG, line);
        }
    }

    public void didFinishLaunched(String app_id, String app_secret, DataInfo info, String catch_time1) {
        synchronized (this) {
            userId = info.getUser_id();
            appType = info.getApp_type();
        }
        record("launch", app_id, info.getPackage_name(), info.getApp_version(), catch_time1);
    }

    public void didFinishLaunched(String app_id, String app_secret) {
        record("launch", app_id);
    }

    public synchronized void setUserId(String str_user_id) {
        userId = str_user_id;
    }

    public synchronized void setAppType(String str_app_type) {
        appType = str_app_type;
    }

    public void didEnterBackground() {
        record("background");
    }

    public void didEnterBackground(String app_id, String extra) {
        record("background", app_id, extra);
    }

    public void willEnterForeground() {
        record("foreground");
    }

    public void willEnterForeground(String app_id, String extra) {
        record("foreground", app_id, extra);
    }

    public void levelStart(String level_name) {
        record("levelStart", level_name);
    }

    public void levelStart(String level_name, String app_id, String extra) {
        record("levelStart", level_name, app_id, extra);
    }

    public void levelOver(String level_name, boolean result) {
        record("levelOver", level_name, result);
    }

    public void levelOver(String level_name, String app_id, String extra, boolean result) {
        record("levelOver", level_name, app_id, extra, result);
    }

    public void startPage(String page_name) {
        record("startPage", page_name);
    }

    public void startPage(String page_name, String app_id, String extra) {
        record("startPage", page_name, app_id, extra);
    }

    public void endPage(String page_name) {
        record("endPage", page_name);
    }

    public void endPage(String page_name, String app_id, String extra) {
        record("endPage", page_name, app_id, extra);
    }

    public void catchEvent(String event_name, String event_attr, String event_id) {
        record("event", event_name, event_attr, event_id);
    }

    public void catchEvent(String event_name, String event_attr, String event_id, String app_id, String extra) {
        record("event", event_name, event_attr, event_id, app_id, extra);
    }

    public void recordStoreInfo(String cash_info) {
        record("store", cash_info);
    }

    public void recordStoreInfo(String cash_info, String app_id, String extra) {
        record("store", cash_info, app_id, extra);
    }

    public void endApp() {
        record("endApp");
    }

    public void endApp(String app_id, String extra) {
        record("endApp", app_id, extra);
    }

    public void setBackgroundTimeEnd(int t) {
        record("backgroundTimeEnd", t);
    }

    public void setBackgroundTimeEnd(String app_id, int t) {
        record("backgroundTimeEnd", app_id, t);
    }

    public void addOpenInfo(String ext_open, String open) {
        record("open", ext_open, open);
    }

    public void addOpenInfo(String ext_open, String ext_id, String open) {
        record("open", ext_open, ext_id, open);
    }

    public void addSLSInfo(String ext_sls_info, String str_object_info) {
        record("sls", ext_sls_info, str_object_info);
    }

    public void addExtInfo(String ext_addex, String str_package_name, String user_define_key, String user_define_content) {
        record("ext", ext_addex, str_package_name, user_define_key, user_define_content);
    }

    public void startLoad(String ext_startload, String str_key1_appid, String str_device_id,
                          String str_package_name, String str_key1_first_type, String str_key1_second_type) {
        record("startLoad", ext_startload, str_key1_appid, str_device_id, str_package_name,
                str_key1_first_type, str_key1_second_type);
    }

    public void endLoad(String ext_endload, String str_key1_appid, String str_device_id, String str_key1_appresult) {
        record("endLoad", ext_endload, str_key1_appid, str_device_id, str_key1_appresult);
    }

    public void setEvent(String str_event_id) {
        record("eventId", str_event_id);
    }

    public synchronized void setLogEnabled(boolean flag) {
        logEnabled = flag;
    }

    public void setTestServerEnabled(boolean flag) {
    }

    public void setLogPath(String str_path) {
    }

    public void setLogLevel(int level) {
    }

    public void setChannel(String str_channel) {
    }

    public void useHttps(boolean enable) {
    }

    public void setAutoWork(boolean isAutoWork) {
    }

    public void setUrl(String str_url) {
    }

    /**
     * Whether the text (filter1) holds a match of the pattern (filter2).
     */
    public boolean filterString(String filter1, String filter2) {
        return Pattern.compile(filter2).matcher(filter1).find();
    }

    public synchronized void networkChanged(boolean is_connect) {
        connected = is_connect;
    }

    public synchronized int getDataLeft() {
        return pending.size();
    }

    /**
     * Takes up to paramInt records off the queue; none while the network is down.
     *
     * @return how many records were taken
     */
    public synchronized int uploadInfo(int paramInt) {
        int count = connected ? Math.max(0, Math.min(paramInt, pending.size())) : 0;
        pending.subList(0, count).clear();
        return count;
    }

    public synchronized long getEveId() {
        return ++eventId;
    }

    public synchronized void reset() {
        pending.clear();
        userId = null;
        appType = null;
    }
}
