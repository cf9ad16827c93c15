package com.dratavia.ptx.datasdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/**
 * JNI bridge to the native data SDK. Apart from the constructor every method is native, so
 * argument meaning and null handling are decided on the native side. The class is package-private,
 * so other packages reach it only through PTDataSDKUtils.
 */
final class PTDataSDK {


    static {
        // Runs once, when the class is first initialized, before any native method can be bound.
        // If either library is missing, initialization fails with UnsatisfiedLinkError and no
        // instance is ever created.
        System.loadLibrary("data_sdk");
        System.loadLibrary("datasdk");
    }

    /**
     * HardwareIds silences the lint warning for reading ANDROID_ID below. WeakerAccess keeps the
     * constructor public although the class itself is package-private.
     */
    @SuppressLint("HardwareIds")
    @SuppressWarnings("WeakerAccess")
    public PTDataSDK(Context context) {
        // The device id is set during construction, so a new instance already carries ANDROID_ID
        // before didFinishLaunched or any event call. setDeviceId stays public, so a later call
        // can replace it.
        setDeviceId(Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /**
     * 调用DataSDK，必须先调用此函数，初始化内部状态
     *
     * @param app_id      应用程序key
     * @param app_secret  应用程序密码
     * @param info        应用信息
     * @param catch_time1 时间戳
     */
    public native void didFinishLaunched(String app_id, String app_secret,
                                         DataInfo info, String catch_time1);

    /**
     * 自动上报数据的重载函数
     *
     * @param app_id     应用程序key
     * @param app_secret 应用程序密码
     */
    public native void didFinishLaunched(String app_id, String app_secret);

    /**
     * 设置用户Id
     *
     * @param str_user_id 操作时传入的用户Id
     */
    public native void setUserId(String str_user_id);

    /**
     * 设置应用类型
     *
     * @param str_app_type 操作数据期间应用类型
     */
    public native void setAppType(String str_app_type);

    /**
     * 设置应用退入后台
     */
    public native void didEnterBackground();

    /**
     * 设置应用退入后台的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void didEnterBackground(String app_id, String extra);

    /**
     * 设置应用程序再入前台
     */
    public native void willEnterForeground();

    /**
     * 设置应用程序再入前台
     *
     * @param extra 加上的ext信息
     */
    public native void willEnterForeground(String app_id, String extra);

    /**
     * 记录关卡开始。
     */
    public native void levelStart(String level_name);

    /**
     * 记录关卡开始的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void levelStart(String level_name, String app_id,
                                  String extra);

    /**
     * 记录关卡结束。
     */
    public native void levelOver(String level_name, boolean result);

    /**
     * 记录关卡结束的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void levelOver(String level_name, String app_id,
                                 String extra, boolean result);

    /**
     * 记录页面开始。
     *
     * @param page_name 页面名称
     */
    public native void startPage(String page_name);

    /**
     * 记录页面开始的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void startPage(String page_name, String app_id, String extra);

    /**
     * 记录页面结束。
     *
     * @param page_name 页面名称
     */
    public native void endPage(String page_name);

    /**
     * 记录页面结束的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void endPage(String page_name, String app_id, String extra);

    /**
     * 记录自定义事件。
     *
     * @param event_name 事件名称。
     * @param event_attr 事件属性。
     * @param event_id   事件id
     */
    public native void catchEvent(String event_name, String event_attr,
                                  String event_id);

    /**
     * 记录自定义事件的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void catchEvent(String event_name, String event_attr,
                                  String event_id, String app_id, String extra);

    /**
     * 记录储值信息。
     *
     * @param cash_info 储值信息
     */
    public native void recordStoreInfo(String cash_info);

    /**
     * 记录储值信息的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void recordStoreInfo(String cash_info, String app_id,
                                       String extra);

    /**
     * 结束app
     */
    public native void endApp();

    /**
     * 结束app的重载函数
     *
     * @param extra 加上的ext信息
     */
    public native void endApp(String app_id, String extra);

    /**
     * 设置后台切换到前台的时间
     *
     * @param t 时间
     */
    public native void setBackgroundTimeEnd(int t);

    /**
     * 设置后台切换到前台时间的重载函数
     *
     * @param app_id 应用程序key
     */
    public native void setBackgroundTimeEnd(String app_id, int t);

    /**
     * 调用Open API
     *
     * @param ext_open Open API字段
     * @param open     Open API参数
     */
    public native void addOpenInfo(String ext_open, String open);

    /**
     * 调用Open API的重载函数
     *
     * @param ext_open Open API字段
     * @param open     Open API参数
     */
    public native void addOpenInfo(String ext_open, String ext_id, String open);

    /**
     * 设置测试或者外网
     *
     * @param flag 测试或者外网
     */
    public native void setTestServerEnabled(boolean flag);

    /**
     * 设置debugLog状态
     *
     * @param flag 是否开启log
     */
    public native void setLogEnabled(boolean flag);

    /**
     * 设置DataSDK运行时debugLog路径
     *
     * @param str_path debugLog文件保存路径
     */
    public native void setLogPath(String str_path);

    /**
     * 设置DataSDK运行时debugLog级别
     *
     * @param level DataSDK调试Log级别
     */
    public native void setLogLevel(int level);

    /**
     * 设置SLS信息
     *
     * @param str_object_info 需要添加的SLS信息
     */
    public native void addSLSInfo(String ext_sls_info, String str_object_info);

    /**
     * 添加额外信息的重载函数
     *
     * @param str_package_name    需要添加的包名
     * @param user_define_key     用户自定义key
     * @param user_define_content 用户自定义信息(json格式)
     */
    public native void addExtInfo(String ext_addex, String str_package_name,
                                  String user_define_key, String user_define_content);

    /**
     * 设置渠道号
     *
     * @param str_channel 渠道号
     */
    public native void setChannel(String str_channel);

    /**
     * 设置平台信息
     *
     * @param str_platform_info 平台信息
     */
    public native void setPlatformInfo(String str_platform_info);

    /**
     * 设置串码
     *
     * @param str_device_id 串码
     */
    public native void setDeviceId(String str_device_id);

    /**
     * 设置走https的开关
     *
     * @param enable 是否走https
     */
    public native void useHttps(boolean enable);

    /**
     * 设置走自动上报的开关
     *
     * @param isAutoWork 自动的开关
     */
    public native void setAutoWork(boolean isAutoWork);

    /**
     * 设置上报URL
     *
     * @param str_url 上报url
     */
    public native void setUrl(String str_url);

    /**
     * 运行过滤器
     *
     * @param filter1 第一个过滤条件s
     * @param filter2 第二个过滤条件
     * @return 是否符合过滤条件
     */
    public native boolean filterString(String filter1, String filter2);

    /**
     * 网络连通情况变化的通知函数
     *
     * @param is_connect 网络是否连通
     */
    public native void networkChanged(boolean is_connect);

    /**
     * 返回数据库中还有多少条数据未上传。
     *
     * @return 数据库中还有多少条数据未上传。
     */
    public native int getDataLeft();

    /**
     * 上传数据
     */
    public native int uploadInfo(int paramInt);

    /**
     * 获取全局唯一的id，比如时间戳.
     *
     * @return 全局唯一的id，比如时间戳.
     */
    public native long getEveId();

    /**
     * 设置全局唯一id，比如时间戳.
     *
     * @param str_event_id 全局唯一id
     */
    public native void setEvent(String str_event_id);


    /**
     * 重置DataSDK参数
     */
    public native void reset();

    /**
     * Unlike the event methods above, startLoad and endLoad have no short overload, so every field
     * is passed on every call.
     */
    public native void startLoad(String ext_startload,
                                 String str_key1_appid, String str_device_id,
                                 String str_package_name, String str_key1_first_type,
                                 String str_key1_second_type);

    /**
     * Closes a load begun with startLoad. It takes the app id and device id again, plus a result
     * string.
     */
    public native void endLoad(String ext_endload,
                               String str_key1_appid, String str_device_id,
                               String str_key1_appresult);

}
