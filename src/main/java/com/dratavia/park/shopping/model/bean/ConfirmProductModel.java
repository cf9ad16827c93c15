/*
 * Holds one product line of the order confirmation as a plain mutable bean, and it is Serializable
 * so it can be put into an Intent extra or a Bundle. Each field has one getter and one setter that
 * read or write it directly, with no checks or conversion. Null strings and any int values pass
 * through unchanged.
 */
package com.dratavia.park.shopping.model.bean;

import com.dratavia.park.order.model.model.IntegralModel;

import java.io.Serializable;

/**
 * A product line of the order confirmation. price is the server's string; "0" marks a gift.
 * is_exist_stock is the store stock flag: 1 in stock, 0 short, 2 not checked.
 */
public class ConfirmProductModel implements Serializable {
    /**
     * act_id and act_type match the fields of the same names in ActModel, and sku_id matches
     * SkuListModel's sku_id, so each line can be paired with its entry in the buy content.
     */
    private int act_id;
    private int act_type;
    private int sku_id;
    private String product_number;
    private String title;
    private String sku;
    private String icon;
    /**
     * The price stays a String, so callers compare it as text and must parse it before doing any
     * arithmetic.
     */
    private String price;
    private int quantity;
    /**
     * This is an int and not a boolean because the flag has three states.
     */
    private int is_exist_stock;
    /**
     * Holds the points data exactly as it was set. It may be null, and this class never reads it.
     */
    private IntegralModel point_data;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getIs_exist_stock() {
        return is_exist_stock;
    }

    public void setIs_exist_stock(int is_exist_stock) {
        this.is_exist_stock = is_exist_stock;
    }

    public IntegralModel getPoint_data() {
        return point_data;
    }

    public void setPoint_data(IntegralModel point_data) {
        this.point_data = point_data;
    }
}
