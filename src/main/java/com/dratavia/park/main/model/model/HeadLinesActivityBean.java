/*
 * Serializable holder for one activity in the older Discover list, with accessors only. Its fields
 * match the activity half of HeadLineModel, but its timestamps use a different unit, so values
 * cannot be copied across unchanged.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A headline activity as the older Discover list reads it: time_type 0 running, 1 about to start,
 * 2 ended; timestamps in milliseconds.
 */
public class HeadLinesActivityBean implements Serializable {

    private int activity_id;
    private String title;
    private String cover_pic;
    /**
     * A plain int; values outside 0 to 2 are not rejected here.
     */
    private int time_type;
    /**
     * Several tags joined in one string; null if not sent.
     */
    private String tags;
    /**
     * Milliseconds compare directly with System.currentTimeMillis(). Dividing by 1000 gives the
     * seconds HeadLineModel uses: 1,600,000,000,000 ms is 1,600,000,000 s.
     */
    private long start_timestamp;
    private long end_timestamp;
    private String address;
    private String promotion_title;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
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

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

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
}
