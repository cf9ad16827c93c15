/*
 * Product line listed in SaleApplyModel.product when an application starts. Unlike
 * SaleListProductModel, it has no service ids or service quantity and names the product through
 * icon, product_name and sku. price is a String and is_gift an int flag.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 申请售后时订单中的一个商品
 */
public class SaleProductModel implements Serializable {
    private int order_id;
    private int sku_id;
    private String icon;
    private String product_name;
    private String sku;
    private String price;
    private int quantity;
    private int is_gift;

    public int getOrder_id() {
        return order_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getIs_gift() {
        return is_gift;
    }
}
