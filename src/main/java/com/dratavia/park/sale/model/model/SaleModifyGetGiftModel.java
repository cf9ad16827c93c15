/*
 * Serializable record of one order line: ids tying it to an order, a service order and an order
 * product, the SKU's title, name, code, icon, two prices and a quantity, plus a giftNum count.
 * Each member is a plain field with a getter and setter that pass values through unchanged.
 * Nothing checks ranges or nulls.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

public class SaleModifyGetGiftModel implements Serializable {

    private int id;

    private int order_id;

    private int service_order_id;

    private int order_product_id;

    private String product_title;

    private String sku_name;

    private int sku_code;

    /**
     * Both prices are doubles, so sums or comparisons carry binary floating-point rounding. For
     * example, 0.1 + 0.2 does not equal 0.3 exactly.
     */
    private double origin_price;

    private double order_price;

    private String sku_icon;

    /**
     * quantity starts at 0 while giftNum starts at 1. The two are stored separately, and nothing
     * here keeps one in step with the other.
     */
    private int quantity;

    private int sku_id;

    /**
     * The only field with a non-default initial value. A new instance reports getGiftNum() == 1
     * until setGiftNum runs, whereas every other int reads 0 and every String reads null.
     */
    private int giftNum = 1;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getService_order_id() {
        return service_order_id;
    }

    public void setService_order_id(int service_order_id) {
        this.service_order_id = service_order_id;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(int order_product_id) {
        this.order_product_id = order_product_id;
    }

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

    public int getSku_code() {
        return sku_code;
    }

    public void setSku_code(int sku_code) {
        this.sku_code = sku_code;
    }

    public double getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(double origin_price) {
        this.origin_price = origin_price;
    }

    public double getOrder_price() {
        return order_price;
    }

    public void setOrder_price(double order_price) {
        this.order_price = order_price;
    }

    public String getSku_icon() {
        return sku_icon;
    }

    public void setSku_icon(String sku_icon) {
        this.sku_icon = sku_icon;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getGiftNum() {
        return giftNum;
    }

    /**
     * Accepts any int, including zero or a negative value, with no check.
     */
    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
