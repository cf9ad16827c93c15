/*
 * Product line of a service order, used by the detail, list and return models. Four ids tie it to
 * the service order, order, order line and SKU; display text and both prices are Strings.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 售后单中的一个商品
 */
public class SaleListProductModel implements Serializable {
    private int service_order_id;
    private int order_id;
    private int order_product_id;
    private int sku_id;
    private String sku_icon;
    private String product_title;
    private String sku_name;
    private String price;
    private String order_price;
    /**
     * For an order line of 3 with 1 sent to service, quantity is 3 and service_quantity is 1.
     */
    private int quantity;//订单中的数量
    private int service_quantity;//申请售后的数量
    /**
     * is_gift is an int flag, not a boolean.
     */
    private int is_gift;

    public int getService_order_id() {
        return service_order_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getSku_icon() {
        return sku_icon;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getPrice() {
        return price;
    }

    public String getOrder_price() {
        return order_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getService_quantity() {
        return service_quantity;
    }

    public int getIs_gift() {
        return is_gift;
    }
}
