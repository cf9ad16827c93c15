package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product in a Discover group. code is its product id; card_open 1 opens it as a card product.
 */
public class GrowProductDetailBean implements Serializable {

    private String code;
    private String title;
    private String image;
    private String start_price;
    private String original_price;
    private int is_new;
    private int card_open;
    private List<String> tags;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
}
