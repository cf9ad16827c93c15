/*
 * Serializable gift entry tied to an int sku_id rather than to a cost or piece value. It carries
 * the gift's sku id, count, title, price text, icon, gift_detail value and product id.
 * PromotionActivityInfoModel holds these in a flat list named gift, unlike the nested lists it
 * uses for full_gift and full_piece_gift.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

public class PromotionActivityGift implements Serializable{

    /**
     * Every int field defaults to 0 when absent, so a 0 here cannot be told apart from an unset
     * value; the String fields stay null instead.
     */
    private int sku_id ;
    private int gift_sku_id ;
    private int gift_sku_num ;
    private String gift_sku_title ;
    private String gift_sku_price ;
    private String gift_sku_icon ;
    private int gift_detail ;
    private int product_id ;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getGift_sku_id() {
        return gift_sku_id;
    }

    public void setGift_sku_id(int gift_sku_id) {
        this.gift_sku_id = gift_sku_id;
    }

    public int getGift_sku_num() {
        return gift_sku_num;
    }

    public void setGift_sku_num(int gift_sku_num) {
        this.gift_sku_num = gift_sku_num;
    }

    public String getGift_sku_title() {
        return gift_sku_title;
    }

    public void setGift_sku_title(String gift_sku_title) {
        this.gift_sku_title = gift_sku_title;
    }

    public String getGift_sku_price() {
        return gift_sku_price;
    }

    public void setGift_sku_price(String gift_sku_price) {
        this.gift_sku_price = gift_sku_price;
    }

    public String getGift_sku_icon() {
        return gift_sku_icon;
    }

    public void setGift_sku_icon(String gift_sku_icon) {
        this.gift_sku_icon = gift_sku_icon;
    }

    public int getGift_detail() {
        return gift_detail;
    }

    public void setGift_detail(int gift_detail) {
        this.gift_detail = gift_detail;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
