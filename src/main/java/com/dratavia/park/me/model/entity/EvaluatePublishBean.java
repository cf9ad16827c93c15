/*
 * Holds one new review to publish in a serializable object. Unlike AddEvaluateBean, its images are
 * a single comment_img string rather than a list, so any image data travels as one string value.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * Description : 发布评论
 */
public class EvaluatePublishBean implements Serializable {

    /**
     * Unset int fields read as 0, and the bean cannot tell that apart from a real id of 0.
     */
    private int product_id;
    private int sku_id;
    private String content;
    private String spec;
    private int comment_type;
    private String comment_img;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getContent() {
        return content;
    }

    public String getSpec() {
        return spec;
    }

    public int getComment_type() {
        return comment_type;
    }

    public String getComment_img() {
        return comment_img;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public void setComment_img(String comment_img) {
        this.comment_img = comment_img;
    }
}
