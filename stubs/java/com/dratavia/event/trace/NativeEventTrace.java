// Stand-in for the native event-trace libraries behind PTEvent (libevent_sdk, libevent_trace: not
// in the tree, and the trace service they send to is not rebuilt). PTEventTrace calls this in place
// of PTEvent, whose native methods nothing can bind. Event ids are unique and increasing; an event
// added after init is written to the log, one added before is refused (-1).
package com.dratavia.event.trace;

import android.util.Log;

final class NativeEventTrace {
    private static final String TAG = "PTEventTrace";

    private static boolean initialized;
    private static long lastEventId = System.currentTimeMillis();

    private NativeEventTrace() {
    }

    static synchronized int init(String appId, String secretId, String secretKey, String regionName) {
        initialized = true;
        return 0;
    }

    static synchronized long eventId() {
        return ++lastEventId;
    }

    static synchronized int addEvent(String content) {
        if (!initialized) {
            return -1;
        }
        Log.d(TAG, content);
        return 0;
    }
}
