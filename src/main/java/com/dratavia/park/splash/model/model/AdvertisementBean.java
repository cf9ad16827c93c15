package com.dratavia.park.splash.model.model;

import java.io.Serializable;

/**
 * The startup ad: its picture, how long it shows and the page a tap opens (a PageJumpUtils url).
 * It is cached as JSON by fastjson and passed between screens as Serializable.
 */
public class AdvertisementBean implements Serializable {

    private String cover_pic;

    private String jump_position;

    /**
     * Seconds the ad stays on screen, as text.
     */
    private String loading_time;

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getJump_position() {
        return jump_position;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }

    public String getLoading_time() {
        return loading_time;
    }

    public void setLoading_time(String loading_time) {
        this.loading_time = loading_time;
    }
}
