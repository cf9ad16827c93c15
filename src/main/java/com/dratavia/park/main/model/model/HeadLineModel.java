/*
 * Carries both headline kinds in one flat type. title and headline_type are shared; article_id,
 * introduction, tag and headlines_img serve articles; the rest serve activities. Fields that are
 * not sent keep Java defaults (0 or null), so check the kind before reading ids.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A Discover headline: an article (headline_type 1) or an activity. Timestamps are in seconds;
 * time_type 0 is running, 1 not started, 2 ended; tags is one '/'-separated string.
 */
public class HeadLineModel implements Serializable {

    private int headline_type;
    private String title;
    private String introduction;
    /**
     * A single tag string for an article; tags below holds several for an activity.
     */
    private String tag;
    private String headlines_img;
    private int article_id;
    private int activity_id;
    private String cover_pic;
    /**
     * Held as a plain int; values other than 0, 1 and 2 are not rejected here.
     */
    private int time_type;
    /**
     * A long holds both seconds and milliseconds. Seconds must be multiplied by 1000 before
     * comparing with System.currentTimeMillis(); for example, 1,600,000,000 s becomes
     * 1,600,000,000,000 ms.
     */
    private long start_timestamp;
    private long end_timestamp;
    private String address;
    private String promotion_title;
    /**
     * Split on "/" to get single tags, so "a/b" gives "a" and "b"; check for null first.
     */
    private String tags;

    public int getHeadline_type() {
        return headline_type;
    }

    public void setHeadline_type(int headline_type) {
        this.headline_type = headline_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getHeadlines_img() {
        return headlines_img;
    }

    public void setHeadlines_img(String headlines_img) {
        this.headlines_img = headlines_img;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
