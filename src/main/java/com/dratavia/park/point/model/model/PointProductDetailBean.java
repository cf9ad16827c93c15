/*
 * Read-only detail of one points product as the detail screen receives it. It carries text, image,
 * points price, cash price, stock, type, a link to a mall product and an exchange status. There
 * are no setters, and values stay at 0 or null unless filled from outside.
 */
package com.dratavia.park.point.model.model;

/**
 * One points product (integral/product/detail); exchange_status is "lack_integral" when the
 * member's points fall short.
 */
public class PointProductDetailBean {

    private int integral_product_id;
    private String title;
    private String subtitle;
    private String cover_pic;
    private int integral;
    /**
     * Cash price kept as a string, unlike integral, which is an int.
     */
    private String price;
    /**
     * Raw count; nothing here compares it with a requested quantity.
     */
    private int stock;
    private String product_type;//actual / coupon
    private int mall_product_id;//关联的商城商品id，小于1表示没有
    private String exchange_status;

    public int getIntegral_product_id() {
        return integral_product_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public int getIntegral() {
        return integral;
    }

    public String getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getProduct_type() {
        return product_type;
    }

    public int getMall_product_id() {
        return mall_product_id;
    }

    public String getExchange_status() {
        return exchange_status;
    }
}
