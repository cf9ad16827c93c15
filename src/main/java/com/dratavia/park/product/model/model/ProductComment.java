/*
 * Serializable product comment with its author, text, chosen spec, creation time, image links and
 * a list of ProductComReply replies.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One product comment; created_at is in seconds.
 */
public class ProductComment implements Serializable {

    /**
     * product_id is a String here, while the sku and activity ids of the cart result are ints.
     */
    private String product_id;
    private String username;
    private String avatar;
    private String content;
    private String spec;
    /**
     * Multiply by 1000 before building a java.util.Date; for example, 1000 seconds becomes 1000000
     * milliseconds.
     */
    private long created_at;
    /**
     * comment_image and reply_comment stay null until set, and their getters hand back the same
     * lists.
     */
    private List<String> comment_image;
    private List<ProductComReply> reply_comment;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public List<String> getComment_image() {
        return comment_image;
    }

    public void setComment_image(List<String> comment_image) {
        this.comment_image = comment_image;
    }

    public List<ProductComReply> getReply_comment() {
        return reply_comment;
    }

    public void setReply_comment(List<ProductComReply> reply_comment) {
        this.reply_comment = reply_comment;
    }
}
