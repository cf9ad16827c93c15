/*
 * Forwards each push delivery to the shared GPushClient for decoding and broadcast.
 */
package com.dratavia.ptx.push.core;

class GPushCallback {
    public void callback(String payload, byte[] data) {
        GPushClient.instance().pushMessage(payload, data);
    }
}
