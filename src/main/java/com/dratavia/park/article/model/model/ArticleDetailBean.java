/*
 * Plain data holder with five fields and a getter and setter for each, doing no checks or
 * conversion; unset strings read as null and the id as 0.
 */
package com.dratavia.park.article.model.model;

/**
 * An article's header and the address of its web body.
 */
public class ArticleDetailBean {
    private int article_id;
    private String title;
    private String introduction;
    private String image;
    /**
     * Kept as the raw string given; nothing here checks that it is a well-formed address.
     */
    private String article_url;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }
}
