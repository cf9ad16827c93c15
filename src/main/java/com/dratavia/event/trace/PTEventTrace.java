package com.dratavia.event.trace;

/**
 * Public entry point, since PTEvent is package-private; each call passes straight to native code.
 */
public class PTEventTrace {
    public static int init(String appId, String secretId, String secretKey, String regionName) {
        return PTEvent.init(appId, secretId, secretKey, regionName);
    }

    public static long eventId() {
        return PTEvent.eventId();
    }

    public static int addEvent(String content) {
        return PTEvent.addEvent(content);
    }
}
