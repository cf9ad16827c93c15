/*
 * Holds the id, name and cover picture of one product offered at a store.
 */
package com.dratavia.park.store.model.model;

/**
 * A product sold at a store.
 */
public class StoreProduct {
    /**
     * Name and picture stay null until set, while the id reads 0.
     */
    private int mall_product_id;
    private String product_name;
    private String cover_pic;

    public int getMall_product_id() {
        return mall_product_id;
    }

    public void setMall_product_id(int mall_product_id) {
        this.mall_product_id = mall_product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }
}
