/*
 * Plain Serializable carrier built by a sign-up screen and read by the confirm screen. Unlike the
 * payload beans, it does no unit conversion: each time is returned exactly as set.
 */
package com.dratavia.park.activities.model.model;

import java.io.Serializable;

/**
 * What the sign-up screens hand to the confirm screen as the "signup_confirm_info" extra. Times
 * are epoch milliseconds.
 */
public class SignUpConfirmInfoBean implements Serializable {
    private int activityId;
    /**
     * Set for course sign-ups; activityId names the activity either way.
     */
    private int courseId;
    private String title;
    private String address;
    /**
     * Must already be milliseconds; a value from ActivitiesDetailBaseBean.getStart_timestamp fits
     * directly, while a raw seconds value would not.
     */
    private long start_time;
    private long end_time;
    private String notice;
    /**
     * Places still free, kept as given.
     */
    private int surplus_number;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(int surplus_number) {
        this.surplus_number = surplus_number;
    }
}
