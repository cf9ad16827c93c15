/*
 * Static facade over one shared data-reporting instance. initPTDataSDK creates that instance and
 * stores the app id, secret, package name and version, and every other method forwards to it,
 * reading those stored values where needed. Many methods pick between two overloads: a non-empty
 * extra selects the form that also passes mAppid, while a null or empty one uses the shorter form.
 * initPTDataSDK must run first, since until then ptDataSDK is null and any other call throws
 * NullPointerException.
 */
package com.dratavia.ptx.datasdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

public final class PTDataSDKUtils {

    // PTDataSDK's native libraries are not in the tree: their stand-in (stubs/) takes its calls.
    private static NativeDataSDK ptDataSDK;
    private static String mAppid;
    private static String mAppSecret;
    private static String mPackageName;
    private static String mVersion;


    @SuppressLint({"SdCardPath", "HardwareIds"})
    public static void initPTDataSDK(Context context,
                                     String appId,
                                     String appSecret,
                                     boolean enableTestServer,
                                     String version) {
        ptDataSDK = new NativeDataSDK(context);

        mAppid = appId;
        mAppSecret = appSecret;
        mPackageName = context.getPackageName();
        mVersion = version;
        // One flag drives both the test server and logging, so logging follows the server choice
        // unless setLogEnabled changes it later.
        ptDataSDK.setTestServerEnabled(enableTestServer);
        ptDataSDK.setLogEnabled(enableTestServer);
        // The log path is the app's private data directory; for package "a.b" it is
        // "/data/data/a.b".
        ptDataSDK.setLogPath("/data/data/" + mPackageName);
    }

    public static void setAutoWork(boolean isAutoWork) {
        ptDataSDK.setAutoWork(isAutoWork);
    }

    public static void didFinishLaunched(String userId) {
        DataInfo info = new DataInfo();
        info.setPackage_name(mPackageName);
        info.setApp_version(mVersion);
        info.setApp_type("app");
        info.setUser_id(userId);
        // The launch time is sent in whole seconds as text; for example, 12345 ms since the epoch
        // becomes "12".
        ptDataSDK.didFinishLaunched(mAppid, mAppSecret, info, String.valueOf(System.currentTimeMillis() / 1000));

    }

    /**
     * Sends only the stored id and secret; unlike didFinishLaunched(String) it builds no DataInfo
     * and sends no timestamp.
     */
    public static void didAutoFinishLaunched() {
        ptDataSDK.didFinishLaunched(mAppid, mAppSecret);
    }

    /**
     * A null id is ignored, leaving any earlier user id in place, while an empty string is still
     * forwarded.
     */
    public static void setUId(String userId) {
        if (userId != null) {
            ptDataSDK.setUserId(userId);
        }
    }

    public static void setAppType(String app_type) {
        if (app_type != null) {
            ptDataSDK.setAppType(app_type);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both select the no-argument overload; extra
     * "x" calls didEnterBackground(mAppid, "x").
     */
    public static void didEnterBackground(String extra) {
        if (!TextUtils.isEmpty(extra))
            ptDataSDK.didEnterBackground(mAppid, extra);
        else {
            ptDataSDK.didEnterBackground();
        }
    }

    public static void willEnterForeground(String extra) {
        if (!TextUtils.isEmpty(extra)) {
            ptDataSDK.willEnterForeground(mAppid, extra);
        } else
            ptDataSDK.willEnterForeground();
    }

    public static void levelStarts(String level_name, String extra) {
        if (!TextUtils.isEmpty(extra))
            ptDataSDK.levelStart(level_name, mAppid, extra);
        else
            ptDataSDK.levelStart(level_name);
    }

    public static void levelOvers(String level_name, String extra, boolean result) {
        if (!TextUtils.isEmpty(extra))
            ptDataSDK.levelOver(level_name, mAppid, extra, result);
        else
            ptDataSDK.levelOver(level_name, result);
    }


    public static void startPages(String page_name, String extra) {
        if (!TextUtils.isEmpty(extra)) {
            ptDataSDK.startPage(page_name, mAppid, extra);
        } else {
            ptDataSDK.startPage(page_name);
        }
    }

    public static void endPages(String page_name, String extra) {
        if (!TextUtils.isEmpty(extra)) {
            ptDataSDK.endPage(page_name, mAppid, extra);
        } else {
            ptDataSDK.endPage(page_name);
        }
    }

    public static void catchEvent(String event_name, String event_attr, String event_id,
                                  String extra) {
        if (!TextUtils.isEmpty(extra))
            ptDataSDK.catchEvent(event_name, event_attr, mAppid, extra,
                    event_id);
        else {
            ptDataSDK.catchEvent(event_name, event_attr, event_id);
        }
    }


    public static void recordStoreInfo(String stoew_info, String extra) {
        if (!TextUtils.isEmpty(extra)) {
            ptDataSDK.recordStoreInfo(stoew_info, mAppid, extra);
        } else {
            ptDataSDK.recordStoreInfo(stoew_info);
        }
    }


    public static void endApp(String extra) {
        if (!TextUtils.isEmpty(extra)) {
            ptDataSDK.endApp(mAppid, extra);
        } else {
            ptDataSDK.endApp();
        }
    }


    /**
     * Here the overload is chosen by isAutoEvent rather than by an extra: true adds mAppid, and
     * false sends only the time.
     */
    public static void setBackgroundTimeEnd(int t, boolean isAutoEvent) {
        if (isAutoEvent) {
            ptDataSDK.setBackgroundTimeEnd(mAppid, t);
        } else {
            ptDataSDK.setBackgroundTimeEnd(t);
        }
    }

    public static void addOpenInfo1(String key, String value) {
        ptDataSDK.addOpenInfo(key, value);
    }

    /**
     * Same key and value as addOpenInfo1, with mAppid inserted between them.
     */
    public static void addOpenInfo2(String key, String value) {
        ptDataSDK.addOpenInfo(key, mAppid, value);
    }

    public static void addSLSInfo(String sls_info) {
        ptDataSDK.addSLSInfo(mAppid, sls_info);
    }

    public static void addExtInfo(String package_name, String user_define_key, String user_define_content) {
        ptDataSDK.addExtInfo(mAppid, package_name, user_define_key,
                user_define_content);
    }


    public static void startLoad(String ext_startload,
                                 String ext_gpk_type,
                                 String str_key1_first_type,
                                 String str_key1_second_type) {
        // mAppid and mPackageName are filled in from init, so callers pass only the load details.
        ptDataSDK.startLoad(mAppid, ext_startload, ext_gpk_type,
                mPackageName, str_key1_first_type, str_key1_second_type);
    }

    public static void endLoad(String ext_endload,
                               String str_key1_appresult) {
        ptDataSDK.endLoad(mAppid, mPackageName, ext_endload,
                str_key1_appresult);
    }

    /**
     * Can override the flag set by initPTDataSDK in either direction.
     */
    public static void setLogEnabled(boolean enable) {
        ptDataSDK.setLogEnabled(enable);
    }

    public static void setLogLevel(int level) {
        ptDataSDK.setLogLevel(level);
    }


    public static void setChannel(String str) {
        ptDataSDK.setChannel(str);
    }

    public static boolean filterString(String filter1, String filter2) {
        return ptDataSDK.filterString(filter1, filter2);
    }

    public static void networkChanged(boolean isOpen) {
        ptDataSDK.networkChanged(isOpen);
    }

    public static int getDataLeft() {
        return ptDataSDK.getDataLeft();
    }

    public static int uploadInfo(int time) {
        return ptDataSDK.uploadInfo(time);
    }

    public static void useHttps(boolean enable) {
        ptDataSDK.useHttps(enable);
    }

    public static long getEveId() {
        return ptDataSDK.getEveId();
    }

    /**
     * Null or empty values are dropped, here and in setUrl, so the earlier value stays in effect.
     */
    public static void setEvent(String id) {
        if (!TextUtils.isEmpty(id))
            ptDataSDK.setEvent(id);
    }

    public static void setUrl(String url) {
        if (!TextUtils.isEmpty(url))
            ptDataSDK.setUrl(url);
    }

    /**
     * The values cached in this class are not cleared, so later calls still use the app id and
     * package from init.
     */
    public static void reset() {
        ptDataSDK.reset();
    }
}
