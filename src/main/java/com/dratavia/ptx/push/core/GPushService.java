/*
 * Runs the push connection on a dedicated HandlerThread, driven by integer commands that
 * GPushClient sends in start intents. Each command becomes a handler message. Start runs init,
 * login, app-id registration and alias binding in order, retrying the whole sequence every three
 * seconds until all steps succeed, while bind and unbind act on the alias stored in GPushClient.
 * gPushInitialized records whether the one-time init succeeded, so retries skip it, and stopGPush
 * tears everything down on the same thread when the task is removed.
 */
package com.dratavia.ptx.push.core;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

public class GPushService extends Service {
    public static final String ACTION = "action";
    /**
     * These are the values 1, 2 and 3; a start intent without the ACTION extra reads as 0.
     */
    public static final int ACTION_START = 0x001;
    public static final int ACTION_BIND = ACTION_START + 1;
    public static final int ACTION_UNBIND = ACTION_BIND + 1;

    private static final int RETRY_DELAY = 3000;
    public static final String TAG = "GPushService";
    private HandlerThread handlerThread = null;
    private Handler handler = null;
    /**
     * Being volatile, a value written on one push thread is visible on the thread that a later
     * init() creates.
     */
    private volatile boolean gPushInitialized = false;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After stopGPush both fields are null, so the next command builds a fresh thread and
        // handler here.
        if (handlerThread == null || !handlerThread.isAlive()) {
            init();
        }
        //handle command
        int action = intent.getIntExtra(ACTION, 0);
        handler.sendEmptyMessage(action);
        // If the process is killed, the system restarts the service and passes the last intent
        // again, so the command is reissued.
        return Service.START_REDELIVER_INTENT;
    }

    private void init() {
        handlerThread = new HandlerThread("gPushServiceThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // any action other than bind/unbind starts the push connection
                    default:
                        if (!startGPush()) {
                            // A failed start re-queues itself after 3000 ms with no limit, so it
                            // keeps retrying until every step returns 0.
                            sendEmptyMessageDelayed(ACTION_START, RETRY_DELAY);
                        }
                        break;
                    case ACTION_BIND:
                        if (!gPushInitialized) {
                            // Binding before init becomes a start, and since startGPush ends with
                            // bindAlias, the stored alias is bound once the start succeeds.
                            sendEmptyMessage(ACTION_START);
                        } else {
                            if (!bindAlias()) {
                                sendEmptyMessageDelayed(ACTION_BIND, RETRY_DELAY);
                            }
                        }
                        break;
                    case ACTION_UNBIND:
                        unBindAlias();
                        break;
                }
            }
        };
    }

    private boolean startGPush() {
        if (!gPushInitialized) {
            // This is set only on success, so a failed init is tried again on the next retry while
            // a successful one is never repeated.
            gPushInitialized = initGPush();
            if (!gPushInitialized) {
                return false;
            }
        }
        // Login, registration and binding run on every attempt, so a retry after a later failure
        // logs in again and re-registers ids that already succeeded.
        if (!login()) return false;
        if (!registerAppIds()) return false;
        if (!bindAlias()) return false;
        Log.d(TAG, "GPush Started");
        return true;
    }

    private boolean initGPush() {
        String server = GPushClient.instance().getServer();
        String deviceId = GPushClient.instance().getDeviceId();
        int initialCode = GPush.initGPush(server, "android", deviceId);
        Log.i(TAG, "initialCode: " + initialCode + " ,deviceId: " + deviceId + " \n ServerUrl: " + server);
        return initialCode == 0;
    }

    private boolean login() {
        Log.i(TAG, "startLogin");
        String pushKey = GPushClient.instance().getPushKey();
        String pushToken = GPushClient.instance().getPushToken();
        int code = GPush.loginGPush(pushKey, pushToken);
        Log.i(TAG, "loginCode: " + code + " ,pushKey: " + pushKey);
        return code == 0;
    }

    private boolean registerAppIds() {
        String appId = GPushClient.instance().getPushAppId();
        if (appId != null) {
            int code = GPush.registerGPush(appId);
            Log.i(TAG, "registerCode: " + code + " ,appId " + appId);
            // The first nonzero code stops registration, and ids after it wait for the next retry.
            if (code != 0) return false;
        }
        String[] otherIds = GPushClient.instance().getOtherIds();
        if (otherIds != null) {
            for (String otherId : otherIds) {
                if (!TextUtils.isEmpty(otherId)) {
                    int code = GPush.registerGPush(otherId);
                    Log.i(TAG, "registerCode: " + code + " ,appId: " + otherId);
                    if (code != 0) return false;
                }
            }
        }
        return true;
    }

    private void unRegister() {
        String appId = GPushClient.instance().getPushAppId();
        String[] otherIds = GPushClient.instance().getOtherIds();
        if (appId != null) {
            GPush.unregisterGPush(appId);
        }
        if (otherIds != null) {
            for (String otherId : otherIds) {
                if (!TextUtils.isEmpty(otherId)) {
                    GPush.unregisterGPush(otherId);
                }
            }
        }
    }

    private boolean bindAlias() {
        String alias = GPushClient.instance().getAlias();
        // With no alias there is nothing to bind and the method reports success, so startGPush can
        // complete before bindAlias is ever called.
        if (!TextUtils.isEmpty(alias)) {
            String appId = GPushClient.instance().getPushAppId();
            if (appId != null) {
                int bindCode = GPush.bindGPush(appId, alias);
                Log.i(TAG, "bindCode: " + bindCode + " ,alias " + alias);
                if (bindCode != 0) return false;
            }
            String[] otherIds = GPushClient.instance().getOtherIds();
            if (otherIds != null) {
                for (String otherId : otherIds) {
                    if (!TextUtils.isEmpty(otherId)) {
                        int bindCode = GPush.bindGPush(otherId, alias);
                        Log.i(TAG, "bindCode: " + bindCode + " ,appId:" + otherId + " ,alias " + alias);
                        if (bindCode != 0) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void unBindAlias() {
        String alias = GPushClient.instance().getAlias();
        // Return codes are ignored here and in unRegister, so teardown attempts every step even
        // when one fails.
        if (!TextUtils.isEmpty(alias)) {
            String appId = GPushClient.instance().getPushAppId();
            if (appId != null) {
                GPush.unbindGPush(appId, alias);
            }
            String[] otherIds = GPushClient.instance().getOtherIds();
            if (otherIds != null) {
                for (String otherId : otherIds) {
                    if (!TextUtils.isEmpty(otherId)) {
                        GPush.unbindGPush(otherId, alias);
                    }
                }
            }
        }
    }

    private void stopGPush() {
        if (handler != null) {
            // Pending retries are dropped, so no delayed start fires afterwards. The teardown
            // runs on the push thread, after any start attempt that is running there.
            handler.removeCallbacksAndMessages(null);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    gPushInitialized = false;
                    unBindAlias();
                    unRegister();
                    GPush.uninitGPush();
                }
            });
            handler = null;
        }
        if (handlerThread != null) {
            // quitSafely lets the posted teardown run before the thread ends.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Teardown runs when a task of this app is removed. The service itself is not stopped, and
        // it rebuilds its thread on the next command.
        stopGPush();
    }
}
