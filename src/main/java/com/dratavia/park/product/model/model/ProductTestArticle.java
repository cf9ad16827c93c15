/*
 * Serializable bean for one evaluation article: an int id plus title, introduction and image
 * strings, each with a plain getter and setter.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * An evaluation article about a product.
 */
public class ProductTestArticle implements Serializable {

    /**
     * Reads 0 until set, which cannot be told apart here from a real id of 0.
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
