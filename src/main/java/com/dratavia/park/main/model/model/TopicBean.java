/*
 * Serializable holder for one topic: four fields, each with a plain getter and setter. There are
 * no checks and no defaults beyond Java's own, so id is 0 and the strings are null until set.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A topic (专题): its web page is topic_url with the topic's id appended.
 */
public class TopicBean implements Serializable {

    /**
     * A never-set id reads as 0, the same as a real 0.
     */
    private int id;
    private String title;
    /**
     * SpecialAdapter shows a default picture when this is null or empty.
     */
    private String cover_pic;
    private String topic_url;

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

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }
}
