/*
 * Static facade over PTDataSDK that keeps one shared instance plus the app id, secret, package
 * name and version. initPTDataSDK must run first, since it creates the instance and stores the
 * values that later calls pass to native code. Any other method called before it throws
 * NullPointerException on the null instance. Most reporting methods check a time string: when it
 * is non-empty they call the native overload that takes the app id and that time, otherwise the
 * short form without them.
 */
package com.dratavia.ptdatasdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

public final class PTDataSDKUtils {
    /**
     * Set only by initPTDataSDK. Calling init again replaces the instance and all four stored
     * values.
     */
    private static PTDataSDK ptDataSDK;
    private static String mAppid;
    private static String mAppSecret;
    private static String mPackageName;
    private static String mVersion;

    @SuppressLint({"SdCardPath", "HardwareIds"})
    public static void initPTDataSDK(Context context, String appId, String appSecret, boolean testOpen, String version) {
        ptDataSDK = new PTDataSDK(context);
        mAppid = appId;
        mAppSecret = appSecret;
        mPackageName = context.getPackageName();
        mVersion = version;
        // The single testOpen flag turns on both the test server and native logging. setLogEnabled
        // can change the logging part later.
        ptDataSDK.setTestServerEnabled(testOpen);
        ptDataSDK.setLogEnabled(testOpen);
        // Logs go under the app's private data directory, "/data/data/" followed by the package
        // name.
        ptDataSDK.setLogPath("/data/data/" + mPackageName);
        ptDataSDK.setAutoWork(true);
    }


    /**
     * 应用启动上报
     */
    public static void didFinishLaunched(String uid) {
        // An empty or null uid selects the short launch call, which sends only the app id and
        // secret.
        if (!TextUtils.isEmpty(uid)) {
            DataInfo dataInfo = new DataInfo();
            dataInfo.setPackage_name(mPackageName);
            dataInfo.setApp_version(mVersion);
            dataInfo.setApp_type("app");
            dataInfo.setUser_id(uid);
            // The end time is whole seconds since the epoch as text. For example, 12345678 ms
            // divides to 12345 and is sent as "12345".
            ptDataSDK.didFinishLaunched(mAppid, mAppSecret, dataInfo, String.valueOf(System.currentTimeMillis() / 1000));
        } else {
            ptDataSDK.didFinishLaunched(mAppid, mAppSecret);
        }
    }

    /**
     * Only null is skipped here. An empty string still reaches native code, unlike the isEmpty
     * checks in the other methods.
     */
    public static void setUId(String uid) {
        if (uid != null) {
            ptDataSDK.setUserId(uid);
        }
    }

    /**
     * 应用进入后台
     */
    public static void didEnterBackground(String enterTime) {

        // Both null and "" select the parameterless overload.
        if (!TextUtils.isEmpty(enterTime)) {
            ptDataSDK.didEnterBackground(mAppid, enterTime);
        } else {
            ptDataSDK.didEnterBackground();
        }
    }

    /**
     * 应用返回主界面
     */
    public static void willEnterForeground(String curTime) {
        if (!TextUtils.isEmpty(curTime)) {
            ptDataSDK.willEnterForeground(mAppid, curTime);
        } else {
            ptDataSDK.willEnterForeground();
        }
    }

    /**
     * 新手引导开始
     *
     * @param levelid 引导id
     */
    public static void levelStarts(String levelid, String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            ptDataSDK.levelStart(levelid, mAppid, startTime);
        } else {
            ptDataSDK.levelStart(levelid);
        }
    }

    /**
     * 新手引导结束
     *
     * @param levelid 引导id
     * @param success 是否完成
     */
    public static void levelOvers(String levelid, String endTime, boolean success) {
        if (!TextUtils.isEmpty(endTime)) {
            ptDataSDK.levelOver(levelid, mAppid, endTime, success);
        } else {
            ptDataSDK.levelOver(levelid, success);
        }
    }

    /**
     * 页面开始
     *
     * @param pagename 页面名
     */
    public static void startPages(String pagename, String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            ptDataSDK.startPage(pagename, mAppid, startTime);
        } else {
            ptDataSDK.startPage(pagename);
        }
    }

    /**
     * 页面结束
     *
     * @param pagename 页面名
     */
    public static void endPages(String pagename, String endTime) {
        if (!TextUtils.isEmpty(endTime)) {
            ptDataSDK.endPage(pagename, mAppid, endTime);
        } else {
            ptDataSDK.endPage(pagename);
        }
    }

    /**
     * 事件上报
     *
     * @param param      参数格式样例为 {"key1":"value1","key2":"value2"}
     */
    public static void catchEvent(String event_id, String event_name, String param, String startTime) {
        if (!TextUtils.isEmpty(startTime)) {
            // The native overload takes app id and start time before param, so its argument order
            // differs from this method's.
            ptDataSDK.catchEvent(event_id, event_name, mAppid, startTime, param);
        } else {
            ptDataSDK.catchEvent(event_id, event_name, param);
        }
    }

    /**
     * 门店台桌信息
     */
    public static void recordStoreInfo(String store_table, String startTime) {

        if (!TextUtils.isEmpty(startTime)) {
            ptDataSDK.recordStoreInfo(store_table, mAppid, startTime);
        } else {
            ptDataSDK.recordStoreInfo(store_table);
        }
    }

    /**
     * 退出应用
     */
    public static void endApp(String endTime) {
        if (!TextUtils.isEmpty(endTime)) {
            ptDataSDK.endApp(mAppid, endTime);
        } else {
            ptDataSDK.endApp();
        }
    }

    /**
     * 活动上报
     *
     * @param type      活动分类
     * @param strparams 样例数据为 {"key1":"value1","key2":"value2"};
     */
    public static void addOpenInfo1(String type, String strparams) {
        // There is no time check here; type and params go straight to the two-string overload.
        ptDataSDK.addOpenInfo(type, strparams);
    }

    public static void addOpenInfo2(String strparams, String startTime) {
        // startTime is passed as given, even when empty or null.
        ptDataSDK.addOpenInfo(strparams, mAppid, startTime);
    }


    /**
     * 日志上传
     */
    public static void addSLSInfo(String strjson) {
        // The stored app id is placed ahead of the JSON text.
        ptDataSDK.addSLSInfo(mAppid, strjson);
    }

    /**
     * 非限制性日志上传
     */
    public static void addUnlimitedInfo(String strparams, String log_type, String startTime) {
        // startTime is not checked here either, and the app id is inserted before it.
        ptDataSDK.addUnlimitedInfo(strparams, log_type, mAppid, startTime);
    }

    /**
     * 素材开始加载记录
     *
     * @param log_param 值为json格式
     * @param log_type  素材分类
     * @param dir       素材key
     * @param value     素材value
     */
    public static void startLoad(String log_param, String log_type, String dir, String value) {

        // dir is forwarded as the native key argument, with the stored app id and package name
        // placed between log_type and it.
        ptDataSDK.startLoad(log_param, log_type, mAppid, mPackageName, dir, value);
    }

    /**
     * 素材加载完毕
     *
     * @param dir   素材key
     * @param value 素材value
     */
    public static void endLoad(String dir, String value) {

        ptDataSDK.endLoad(mAppid, mPackageName, dir, value);
    }

    /**
     * 日志打印配置
     */
    public static void setLogEnabled(boolean value) {
        // Overrides the logging state set from testOpen during init.
        ptDataSDK.setLogEnabled(value);
    }

    public static void setChannel(String mChannel) {
        ptDataSDK.setChannel(mChannel);
    }

    public static void useHttps(boolean value) {
        ptDataSDK.useHttps(value);
    }
}
