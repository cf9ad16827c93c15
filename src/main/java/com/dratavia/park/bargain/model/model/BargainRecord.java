/*
 * Serializable data holder with getters and setters only; nothing checks or converts a value on
 * the way in or out.
 */
package com.dratavia.park.bargain.model.model;

import java.io.Serializable;

/**
 * One helper of a bargain launch; cut_time in seconds, status 0 when the cut succeeded.
 */
public class BargainRecord implements Serializable {

    private int uid;
    private String nickname;
    private String avatarUrl;
    /**
     * Held as text, not as a number, so the amount is kept exactly as given.
     */
    private String cut_price;
    /**
     * Seconds, not milliseconds: time APIs that take milliseconds need it multiplied by 1000, so
     * 60 becomes 60000.
     */
    private long cut_time;
    private int status;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public long getCut_time() {
        return cut_time;
    }

    public void setCut_time(long cut_time) {
        this.cut_time = cut_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
