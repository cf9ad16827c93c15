// Stand-in for the native push library behind GPush (not in the tree; the push server it keeps a
// connection to is not rebuilt). It keeps the client's state and answers as the library would:
// 0 when a step succeeds, -1 when the step before it has not been done, -2 for a missing argument.
// No server sends pushes here; a test hands one in with deliver, as the server would.
package com.dratavia.ptx.push.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class NativeGPush {
    private static final int OK = 0;
    private static final int NOT_READY = -1;
    private static final int BAD_ARGUMENT = -2;

    private static GPushCallback callback;
    private static boolean loggedIn;
    private static final Set<String> registered = new HashSet<>();
    private static final Map<String, String> aliases = new HashMap<>();

    private NativeGPush() {
    }

    static synchronized int init(String server, String platform, String deviceId, GPushCallback pushCallback) {
        if (TextUtils.isEmpty(server)) {
            return BAD_ARGUMENT;
        }
        callback = pushCallback;
        return OK;
    }

    static synchronized int login(String pushKey, String pushToken) {
        if (callback == null) {
            return NOT_READY;
        }
        if (TextUtils.isEmpty(pushKey)) {
            return BAD_ARGUMENT;
        }
        loggedIn = true;
        return OK;
    }

    static synchronized int register(String appId) {
        if (!loggedIn) {
            return NOT_READY;
        }
        registered.add(appId);
        return OK;
    }

    static synchronized int unregister(String appId) {
        aliases.remove(appId);
        return registered.remove(appId) ? OK : NOT_READY;
    }

    static synchronized int bind(String appId, String alias) {
        if (!registered.contains(appId)) {
            return NOT_READY;
        }
        aliases.put(appId, alias);
        return OK;
    }

    static synchronized int unbind(String appId, String alias) {
        if (alias == null || !alias.equals(aliases.get(appId))) {
            return NOT_READY;
        }
        aliases.remove(appId);
        return OK;
    }

    static synchronized void uninit() {
        callback = null;
        loggedIn = false;
        registered.clear();
        aliases.clear();
    }

    /**
     * For tests: hands a push to the client, as the push server would, once it is logged in.
     *
     * @return whether the push reached the client
     */
    static boolean deliver(String payload, byte[] data) {
        GPushCallback target;
        synchronized (NativeGPush.class) {
            target = loggedIn ? callback : null;
        }
        if (target == null) {
            return false;
        }
        target.callback(payload, data);
        return true;
    }
}
