package com.dratavia.ptx.push.core;

/**
 * Bridge to the push library. GPushService makes these blocking calls on its own thread, in the
 * order init, login, register, bind; each answers 0 on success. The library hands every push it
 * receives to the GPushCallback given at init, which passes it on to GPushClient.
 */
final class GPush {

    private GPush() {
    }

    static int initGPush(String server, String platform, String deviceId) {
        return NativeGPush.init(server, platform, deviceId, new GPushCallback());
    }

    static int loginGPush(String pushKey, String pushToken) {
        return NativeGPush.login(pushKey, pushToken);
    }

    static int registerGPush(String appId) {
        return NativeGPush.register(appId);
    }

    static int unregisterGPush(String appId) {
        return NativeGPush.unregister(appId);
    }

    static int bindGPush(String appId, String alias) {
        return NativeGPush.bind(appId, alias);
    }

    static int unbindGPush(String appId, String alias) {
        return NativeGPush.unbind(appId, alias);
    }

    static void uninitGPush() {
        NativeGPush.uninit();
    }
}
