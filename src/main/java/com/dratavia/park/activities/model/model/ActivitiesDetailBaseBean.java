/*
 * Plain data bean for an activity's core fields, filled through its setters and read back through
 * its getters. The four time fields (start, end, registration start and registration end) keep the
 * seconds they were given and convert only on read, so setter and getter are not symmetric: a
 * value set and read back comes out multiplied by 1000. Because the class is Serializable and
 * travels inside an intent, any field added here must itself be serializable or marked transient.
 */
package com.dratavia.park.activities.model.model;

import java.io.Serializable;

/**
 * The activity itself inside the detail payload. It is passed to the sign-up screens as an
 * intent extra, so it is Serializable. Timestamps are stored in seconds as sent and returned in
 * milliseconds by their getters.
 */
public class ActivitiesDetailBaseBean implements Serializable {
    private int id;
    /**
     * 1 activity (time-slot sign-up), 2 course, any other value an H5 sign-up page at h5_url.
     */
    private int type;
    private String title;
    private String cover_pic;
    private String tags;
    /**
     * Seconds as set; only the getter converts to milliseconds.
     */
    private long start_timestamp;
    private long end_timestamp;
    private String time;
    private String address;
    /**
     * 0 means no limit on participants.
     */
    private int number;
    /**
     * 1 shows the sign-up button bar.
     */
    private int show_button;
    private String promotion_title;
    /**
     * Seconds, like the two activity timestamps, and converted the same way by its getter.
     */
    private long registration_start;
    private long registration_end;
    private String explanation;
    private String h5_url;
    /**
     * The three share fields are kept as given; this class neither fills defaults nor combines
     * them.
     */
    private String share_title;
    private String share_description;
    private String share_pic;

    private boolean apply_remind;//是否开启报名提醒

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Multiplies on every read, so a stored 1500000000 returns 1500000000000, ready for Date or a
     * millisecond formatter.
     */
    public long getStart_timestamp() {
        return start_timestamp * 1000L;
    }

    /**
     * Stores the value unchanged, so it must be in seconds; passing milliseconds here would make
     * the getter return a value 1000 times too large.
     */
    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public long getEnd_timestamp() {
        return end_timestamp * 1000L;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getShow_button() {
        return show_button;
    }

    public void setShow_button(int show_button) {
        this.show_button = show_button;
    }

    public String getPromotion_title() {
        return promotion_title;
    }

    public void setPromotion_title(String promotion_title) {
        this.promotion_title = promotion_title;
    }

    /**
     * Same seconds-to-milliseconds step as getStart_timestamp; compare it with
     * System.currentTimeMillis, not with raw seconds.
     */
    public long getRegistration_start() {
        return registration_start * 1000L;
    }

    public void setRegistration_start(long registration_start) {
        this.registration_start = registration_start;
    }

    /**
     * Converted like getRegistration_start, so the registration window checks need no extra
     * scaling.
     */
    public long getRegistration_end() {
        return registration_end * 1000L;
    }

    public void setRegistration_end(long registration_end) {
        this.registration_end = registration_end;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_description() {
        return share_description;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public String getShare_pic() {
        return share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }

    public boolean isApply_remind() {
        return apply_remind;
    }

    public void setApply_remind(boolean apply_remind) {
        this.apply_remind = apply_remind;
    }
}
