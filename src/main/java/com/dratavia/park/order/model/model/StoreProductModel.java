/*
 * Describes one product line for a store stock check: title, SKU name, product number, bought
 * quantity and a stock flag, each with a plain getter and setter.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;

public class StoreProductModel implements Serializable {
    private String product_title;
    private String sku_name;
    private String product_number;  //商品编号
    private int quantity;           //商品购买数量
    /**
     * A fresh instance reads 0, which the code list maps to out of stock, until the flag is set;
     * the setter accepts any int.
     */
    private int is_exist_stock;     //商品是否有库存(1:有; 0:无)

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getProduct_number() {
        return product_number;
    }

    public void setProduct_number(String product_number) {
        this.product_number = product_number;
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
}
