/*
 * Models a single headline. article_id through headlines_img describe an article, and activity_id
 * through tags describe an activity. headline_type chooses between these field groups. state is
 * set on the client only and picks the row kind.
 */
package com.dratavia.park.grow.model.model;

/**
 * One headline: an article (headline_type 1) or an activity (headline_type 2). state is set on
 * the client to pick the row kind: 1 footer, 2 article, 3 activity.
 */
public class GrowHeadingItemModel {
    /**
     * Expected to be 1 or 2. As an int it defaults to 0, which matches neither kind.
     */
    private int headline_type;
    /**
     * Defaults to 0, which is none of footer, article or activity, until the client sets it.
     */
    private int state;

    /**
     * Defaults to 0 when the headline is an activity and this is never set.
     */
    private int article_id;
    private String title;
    private String introduction;
    private String tag;
    private String headlines_img;

    /**
     * Defaults to 0 when the headline is an article.
     */
    private int activity_id;
    private String cover_pic;
    /**
     * 0 running, 1 not started, 2 ended.
     */
    private int time_type;
    /**
     * Kept as the text received. Nothing here parses or compares the times.
     */
    private String start_time;
    private String end_time;
    private String address;
    private String promotion_title;
    /**
     * Tags joined by "/".
     */
    private String tags;

    public int getHeadline_type() {
        return headline_type;
    }

    public void setHeadline_type(int headline_type) {
        this.headline_type = headline_type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * A promotion title stored apart from title.
     */
    public String getPromotion_title() {
        return promotion_title;
    }

    public void setPromotion_title(String promotion_title) {
        this.promotion_title = promotion_title;
    }

    /**
     * The joined form is kept as is. For example "a/b" split on "/" gives two tags.
     */
    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
