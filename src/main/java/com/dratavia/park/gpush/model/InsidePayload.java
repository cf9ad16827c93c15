/*
 * Carries the in-app part of a push message in a Serializable bean: a red-dot flag held as text, a
 * message-center id and a typed GPushMessageLocation extras object.
 */
package com.dratavia.park.gpush.model;

import com.dratavia.park.gpush.GPushMessageLocation;

import java.io.Serializable;

public class InsidePayload implements Serializable {

    /**
     * red_dot : true
     * message_center_id : 1
     * extras : {"cmd":"pt_web_view","title":"...","url":"..."}
     */

    private String red_dot;
    /**
     * This id is an int here, but MessageDB keys its rows by a String field of the same name, so
     * copying the value there needs a conversion to text.
     */
    private int message_center_id;
    private GPushMessageLocation extras;

    public String getRed_dot() {
        return red_dot;
    }

    public void setRed_dot(String red_dot) {
        this.red_dot = red_dot;
    }

    public int getMessage_center_id() {
        return message_center_id;
    }

    public void setMessage_center_id(int message_center_id) {
        this.message_center_id = message_center_id;
    }

    public GPushMessageLocation getExtras() {
        return extras;
    }

    public void setExtras(GPushMessageLocation extras) {
        this.extras = extras;
    }


}
