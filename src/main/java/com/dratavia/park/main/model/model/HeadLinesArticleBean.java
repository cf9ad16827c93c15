/*
 * Serializable holder for one headline article, with accessors only; its fields match the article
 * half of HeadLineModel, so converting between them is a field-by-field copy.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A headline article as the older Discover list reads it.
 */
public class HeadLinesArticleBean implements Serializable {

    /**
     * 0 when the id is not sent, as with any unset int field.
     */
    private int article_id;
    private String title;
    private String introduction;
    /**
     * A single tag string, unlike an activity's joined tags.
     */
    private String tag;
    private String headlines_img;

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
}
