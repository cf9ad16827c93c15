/*
 * Holds one activity list row as plain fields, each with a getter and a setter; nothing is checked
 * or converted. The accessors keep the underscored names, so under bean naming getCover_pic maps
 * to the property cover_pic.
 */
package com.dratavia.park.activities.model.model;

/**
 * One row of the activity list. The two timestamps are kept in seconds, as the server sends
 * them; the list adapter scales them to milliseconds.
 */
public class ActivitiesBean {
    private int id;
    private String title;
    private String cover_pic;
    /**
     * 0 running, 1 not started, 2 ended.
     */
    private int time_type;
    private long start_timestamp;
    private long end_timestamp;
    private String address;
    private String promotion_title;
    /**
     * Tags joined by "/", e.g. "3-6岁/亲子".
     */
    private String tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    /**
     * A row whose data never sets it reads 0, the running state, since that is the int default.
     */
    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    /**
     * Seconds, so a value of 90 means 90000 ms once multiplied by 1000.
     */
    public long getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPromotion_title() {
        return promotion_title;
    }

    public void setPromotion_title(String promotion_title) {
        this.promotion_title = promotion_title;
    }

    /**
     * Null when never set. Splitting on "/" gives each tag, and String.split turns "" into one
     * empty tag.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
