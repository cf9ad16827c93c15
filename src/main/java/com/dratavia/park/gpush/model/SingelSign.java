/*
 * Holds the single-target part of a push message: a device id as text, a user id as an int and a
 * message body, each reached through plain accessors.
 */
package com.dratavia.park.gpush.model;

import java.io.Serializable;

public class SingelSign implements Serializable {

    /**
     * sign_device_id :
     * sign_uid :
     * msg : {"cmd":"pt_web_view","title":"...","url":"..."}
     */

    private String sign_device_id;
    private int sign_uid;
    /**
     * msg is kept as raw text, so content shaped like the JSON sample above reaches callers
     * unparsed and must be parsed by them.
     */
    private String msg;

    public String getSign_device_id() {
        return sign_device_id;
    }

    public void setSign_device_id(String sign_device_id) {
        this.sign_device_id = sign_device_id;
    }

    public int getSign_uid() {
        return sign_uid;
    }

    public void setSign_uid(int sign_uid) {
        this.sign_uid = sign_uid;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
