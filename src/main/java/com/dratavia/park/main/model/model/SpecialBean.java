/*
 * Serializable holder shared by several kinds of shop-page entry, with accessors only; each kind
 * fills the fields it needs and leaves the rest null or 0.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A shop-page entry (banner, menu item, featured block, picture): its picture, title and where a tap leads:
 * jump_position (a PageJumpUtils link), or url read by is_internal_link (see SpecialBeanUtil).
 */
public class SpecialBean implements Serializable {

    private String title;
    private String desc;
    /**
     * Two picture fields; nothing here picks one or falls back to the other.
     */
    private String cover_pic;
    private String img_url;
    /**
     * Kept as the raw string with no parsing here; a caller that turns it into a color must handle
     * null.
     */
    private String background_color;
    private String jump_position;
    /**
     * A plain int read by callers; nothing here limits it to 0 and 1.
     */
    private int is_internal_link;
    private String url;
    /**
     * A separate link from url; neither is checked against the other or filled from it.
     */
    private String topic_url;
    /**
     * Null unless the entry carries a product.
     */
    private FlashKillProductModel product;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getBackground_color() {
        return background_color;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getJump_position() {
        return jump_position;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }

    public int getIs_internal_link() {
        return is_internal_link;
    }

    public void setIs_internal_link(int is_internal_link) {
        this.is_internal_link = is_internal_link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTopic_url() {
        return topic_url;
    }

    public void setTopic_url(String topic_url) {
        this.topic_url = topic_url;
    }

    public FlashKillProductModel getProduct() {
        return product;
    }

    public void setProduct(FlashKillProductModel product) {
        this.product = product;
    }
}
