/*
 * Plain data bean for one booking in the user's list, filled by setters and read by getters. Most
 * fields are returned as stored; start_time is the exception and is scaled from seconds to
 * milliseconds on read. The integer codes type, status and time_type select how a row is shown,
 * and status 0 never comes from the payload but marks a row the list builds for itself.
 */
package com.dratavia.park.activities.model.model;

/**
 * One booking of the user. start_time is stored in seconds as sent and returned in milliseconds.
 */
public class MyActivitiesBean {
    /**
     * The booking's id, sent back to cancel it.
     */
    private int id;
    /**
     * The activity this booking belongs to, distinct from id, which names the booking itself.
     */
    private int activity_id;
    /**
     * 1 activity, 2 course.
     */
    private int type;
    /**
     * 1 signed up, 2 cancelled; 0 marks the "invalid" title row that the list inserts itself.
     */
    private int status;
    /**
     * 0 running, 1 not started, 2 ended.
     */
    private int time_type;
    /**
     * For a course booking, course_name is the extra line next to activity_title.
     */
    private String activity_title;
    private String course_name;
    private String fit_age;
    private String address;
    /**
     * Numeric coordinates here, unlike the text coordinates of ActivitiesCourse.CourseAddress.
     */
    private double latitude;
    private double longitude;
    /**
     * Seconds as set; only the getter converts.
     */
    private long start_time;
    private int number;
    private String mobile;
    private String wechat;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getFit_age() {
        return fit_age;
    }

    public void setFit_age(String fit_age) {
        this.fit_age = fit_age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns milliseconds, e.g. a stored 1600000000 gives 1600000000000.
     */
    public long getStart_time() {
        return start_time * 1000L;
    }

    /**
     * Takes seconds; passing milliseconds makes the getter 1000 times too large.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Number of people booked, kept as given.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
