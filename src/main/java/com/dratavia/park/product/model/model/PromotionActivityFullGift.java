/*
 * Serializable gift entry keyed by a cost string. It carries the gift's sku id, count, title,
 * price text, icon, gift_detail value and product id, plus a separate sku string.
 * PromotionActivityInfoModel keeps these as a list of lists in full_gift. It differs from
 * PromotionActivityGift by having cost and sku in place of sku_id, and from
 * PromotionActivityFullPieceGift by having a string cost and a gift_sku_id.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

public class PromotionActivityFullGift implements Serializable{

    private String cost ;
    private int gift_sku_id ;
    private int gift_sku_num ;
    private String gift_sku_title ;
    /**
     * Price, like cost, is a String here, while ProAddToCar holds prices as float, so the two must
     * be parsed before they can be compared.
     */
    private String gift_sku_price ;
    private String gift_sku_icon ;
    private int gift_detail ;
    private int product_id ;
    private String sku ;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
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

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
