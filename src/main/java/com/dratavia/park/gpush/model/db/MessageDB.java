/*
 * Defines the Realm-stored record of a message-center entry. It is keyed by message id and tracks
 * the owning uid, a red-dot flag, the extras as text and the read state.
 */
package com.dratavia.park.gpush.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageDB extends RealmObject {

    /**
     * Because this is the Realm primary key, each message_center_id value maps to at most one
     * stored row.
     */
    @PrimaryKey
    private String message_center_id;

    private String uid;

    private String red_dot;

    private String extras;

    /**
     * Starts false on a new object. On a managed instance, setRead must run inside a Realm write
     * transaction.
     */
    private boolean read;


    public String getMessage_center_id() {
        return message_center_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMessage_center_id(String message_center_id) {
        this.message_center_id = message_center_id;
    }

    public String getRed_dot() {
        return red_dot;
    }

    public void setRed_dot(String red_dot) {
        this.red_dot = red_dot;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
