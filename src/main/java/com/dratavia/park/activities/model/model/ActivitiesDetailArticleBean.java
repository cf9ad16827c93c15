/*
 * Plain data holder for one related article, filled by its setters and read by
 * ActivityDetailArticleAdapter, which shows the title, introduction and image and hands the whole
 * bean to its click listener.
 */
package com.dratavia.park.activities.model.model;

/**
 * Related article on an activity detail; a tap opens the article by id.
 */
public class ActivitiesDetailArticleBean {
    private int id;
    private String title;
    /**
     * Image address; the adapter hides the icon when StringUtils.isEmpty reports it empty.
     */
    private String image;
    private String introduction;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
