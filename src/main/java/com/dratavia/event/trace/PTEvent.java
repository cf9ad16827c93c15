/*
 * Loads two native libraries when the class is first initialized, and declares three static native
 * methods that depend on them.
 */
package com.dratavia.event.trace;

class PTEvent {
    static {
        System.loadLibrary("event_sdk");
        System.loadLibrary("event_trace");
    }

    public static native int init(String appId, String secretId, String secretKey, String regionName);

    public static native long eventId();

    public static native int addEvent(String content);
}
