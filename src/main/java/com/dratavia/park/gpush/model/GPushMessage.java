/*
 * Groups three parts of a push message into one Serializable holder: an Android payload, an in-app
 * InsidePayload and a SingelSign part. Each field starts null and is filled only through its
 * setter.
 */
package com.dratavia.park.gpush.model;

import java.io.Serializable;

public class GPushMessage implements Serializable {
   private PayLoad android_payload;

   private InsidePayload inside_payload;

   private SingelSign single_sign;

    public PayLoad getAndroid_payload() {
        return android_payload;
    }

    public void setAndroid_payload(PayLoad android_payload) {
        this.android_payload = android_payload;
    }

    public InsidePayload getInside_payload() {
        return inside_payload;
    }

    public void setInside_payload(InsidePayload inside_payload) {
        this.inside_payload = inside_payload;
    }

    public SingelSign getSingle_sign() {
        return single_sign;
    }

    public void setSingle_sign(SingelSign single_sign) {
        this.single_sign = single_sign;
    }
}
