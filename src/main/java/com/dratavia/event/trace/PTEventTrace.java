package com.dratavia.event.trace;

/**
 * Public entry point, since PTEvent is package-private; each call passes straight to native code.
 * PTEvent's native libraries are not in the tree: their stand-in (stubs/) takes the calls.
 */
public class PTEventTrace {
    public static int init(String appId, String secretId, String secretKey, String regionName) {
        return NativeEventTrace.init(appId, secretId, secretKey, regionName);
    }

    public static long eventId() {
        return NativeEventTrace.eventId();
    }

    public static int addEvent(String content) {
        return NativeEventTrace.addEvent(content);
    }
}
