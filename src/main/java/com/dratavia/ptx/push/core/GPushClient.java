/*
 * Holds push configuration in one process-wide instance and turns calls into commands for
 * GPushService. init stores the application, server, key and token and reads the device id.
 * register and bindAlias store their values first and then start the service, which reads them
 * back through the getters on its own thread. Incoming messages reach pushMessage, are optionally
 * appended to a log file and are rebroadcast inside the app.
 */
package com.dratavia.ptx.push.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

public class GPushClient {

    private static final String TAG = "GPushClient";
    public static final String MESSAGE_RECEIVED_ACTION = "com.dratavia.ptx.push.core.GPUSH_MESSAGE_RECEIVED";
    public static final String EXTRA = "extra";
    private static final GPushClient INSTANCE = new GPushClient();
    private Application context;
    private String server;
    private String pushKey;
    private String deviceId;
    private String alias;
    private String pushToken;

    private String pushAppId;
    private String[] otherIds;

    private String logFilePath;

    private GPushClient() {

    }

    public static GPushClient instance() {
        return INSTANCE;
    }

    /**
     * 初始化，必须在application 中调用
     */
    public void init(Application context, String server, String pushKey, String pushToken) {
        this.context = context;
        this.server = server;
        this.pushKey = pushKey;
        this.pushToken = pushToken;
        // Must follow the context assignment, because deviceId() reads the content resolver from
        // it.
        this.deviceId = deviceId();
    }

    /**
     * 注册app，在需要的地方均可以调用，如果需要接收推送通知一定要调用一次
     *
     * @param pushAppId  自身app
     * @param otherIds   主应用的持有的其他appid
     */
    public void register(String pushAppId, String... otherIds) {
        this.pushAppId = pushAppId;
        // Called with no extra ids, otherIds is an empty array rather than null; the service also
        // skips empty entries.
        this.otherIds = otherIds;
        executeAction(GPushService.ACTION_START);
    }

    /**
     * 如果登陆成功请调用该方法，把别名传递给 SDK
     */
    public void bindAlias(String alias) {
        this.alias = alias;
        executeAction(GPushService.ACTION_BIND);
    }

    /**
     * The alias is kept, because the service reads it back to know which alias to unbind.
     */
    public void unbindAlias() {
        executeAction(GPushService.ACTION_UNBIND);
    }

    private void executeAction(int action) {
        // Every command passes through here and dereferences context, so init must have run first.
        Intent intent = new Intent(context, GPushService.class);
        intent.putExtra(GPushService.ACTION, action);
        context.startService(intent);
    }

    public String getServer() {
        return server;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAlias() {
        return alias;
    }

    public String[] getOtherIds() {
        return otherIds;
    }

    public String getPushKey() {
        return pushKey;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getPushAppId() {
        return pushAppId;
    }

    public void setLogFilePath(String path) {
        logFilePath = path;
    }

    void pushMessage(String payload, byte[] data) {
        Log.d(TAG, "GPush callback called!!! data: " + data);
        if (data == null) return;
        // Decoded with the platform default charset; null data is dropped above and empty text
        // below, so no broadcast carries empty content.
        String content = new String(data);
        Log.d(TAG, "payload: " + payload + " content is: " + new String(data));
        if (!TextUtils.isEmpty(content)) {
            if (logFilePath != null) {
                PushFileUtil.saveLog(logFilePath, content);
            }
            Intent intent = new Intent();
            intent.setAction(MESSAGE_RECEIVED_ACTION);
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA, content);
            context.sendBroadcast(intent);
        }
    }

    @SuppressLint("HardwareIds")
    private String deviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
