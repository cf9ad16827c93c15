/*
 * Holds one follow-up review in a serializable object. The first four fields carry the product id,
 * text, type and image list. The other six carry item details: id, sku_id, spec, title, price and
 * icon. Unset ints read as 0, and unset strings and the list read as null.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 发布追加评论
 */
public class AddEvaluateBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing
     * or retyping any field changes that value, and older serialized copies then fail to read
     * back.
     */
    private int product_id;
    private String content;
    private int comment_type;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to it after
     * setComment_img show up in this bean.
     */
    private List<CommentUploadImgBean> comment_img;

    /**
     * id and product_id are separate values, and nothing here keeps them related.
     */
    private int id;
    private int sku_id;
    private String spec;
    private String product_title;
    private String price;
    private String full_icon;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getComment_type() {
        return comment_type;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public List<CommentUploadImgBean> getComment_img() {
        return comment_img;
    }

    public void setComment_img(List<CommentUploadImgBean> comment_img) {
        this.comment_img = comment_img;
    }

    public int getId() {
        return id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getSpec() {
        return spec;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getPrice() {
        return price;
    }

    public String getFull_icon() {
        return full_icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFull_icon(String full_icon) {
        this.full_icon = full_icon;
    }
}
