/*
 * Holds one recommender's detail as plain fields behind getters and setters, with no checks or
 * defaults beyond Java's: id starts at 0, and every reference field starts null until its setter
 * runs.
 */
package com.dratavia.park.grow.model.model;

import java.util.List;

/**
 * A recommender's profile with the products they recommend and what to share.
 */
public class VRecommendDetailBean {
    private int id;
    private String name;
    private String position;
    private String head_image;
    private String content;
    private String introduce;
    /**
     * The share title and image are fields of their own, separate from name and head_image, so a
     * share can carry its own title and picture.
     */
    private String share_title;
    private String share_image;
    /**
     * The list is held by reference, and neither accessor copies it, so a caller that changes the
     * list returned by getProduct changes this bean's contents.
     */
    private List<VRecommendDetailProduct> product;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public List<VRecommendDetailProduct> getProduct() {
        return product;
    }

    public void setProduct(List<VRecommendDetailProduct> product) {
        this.product = product;
    }
}
