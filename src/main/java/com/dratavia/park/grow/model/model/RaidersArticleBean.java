/*
 * Models one article of a product's strategy guide: its id, title, introduction and image.
 */
package com.dratavia.park.grow.model.model;

/**
 * Article of a product's strategy guide.
 */
public class RaidersArticleBean {
    /**
     * Defaults to 0 when it is never set, since it is an int.
     */
    private int article_id;
    private String title;
    private String introduction;
    private String image;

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
}
