/*
 * Serializable product entry for lists, holding text, image links, string prices, int flags and a
 * tag list behind plain getters and setters.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product in lists: code is the product id that detail screens take as "product_id"; prices are strings as the server sends them.
 */
public class Product implements Serializable {

    /**
     * Held as a String, so it is passed on as text without parsing.
     */
    private String code;
    private String title;
    private String subtitle;
    private String desc;
    private String image;
    private String cover_pic;
    /**
     * Prices stay strings, so any sum or comparison must parse them first; a price is null when
     * the field was never set.
     */
    private String start_price;
    private String original_price;
    /**
     * is_new, card_open and isShowGift are ints, not booleans, and read 0 when unset.
     */
    private int is_new;
    private int card_open;
    /**
     * getTags hands out this list itself, so changes made through it show in the bean; it is null
     * until set.
     */
    private List<String> tags;
    private String jump_position;
    private int isShowGift;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * cover_pic and image are separate fields; both stay null unless set.
     */
    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getCard_open() {
        return card_open;
    }

    public void setCard_open(int card_open) {
        this.card_open = card_open;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getJump_position() {
        return jump_position;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }

    public int getIsShowGift() {
        return isShowGift;
    }

    public void setIsShowGift(int isShowGift) {
        this.isShowGift = isShowGift;
    }
}
