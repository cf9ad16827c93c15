/*
 * Read-only record of one ordered product line, exposed only through getters, with its prices kept
 * as text and its flags as ints.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;

/**
 * Desc	订单中的一个商品
 */
public class OrderProductBean implements Serializable {

    private int id;//订单商品id
    private int order_id;
    private int sku_id;
    private String icon;
    private String product_name;
    private String sku;//规格
    private int quantity;
    private String origin_price;
    /**
     * is_gift and is_allow_refund are ints, not booleans, so an unset value reads as 0.
     */
    private int is_gift;//1:赠品
    private int is_allow_refund;//1允许退款 0不允许
    private String refund_status_name;
    /**
     * point_data and the text fields read as null when absent.
     */
    private IntegralModel point_data;

    public int getId() { return id; }
    public int getOrder_id() { return order_id; }
    public int getSku_id() { return sku_id; }
    public String getIcon() { return icon; }
    public String getProduct_name() { return product_name; }
    public String getSku() { return sku; }
    public int getQuantity() { return quantity; }
    public String getOrigin_price() { return origin_price; }
    public int getIs_gift() { return is_gift; }
    public int getIs_allow_refund() { return is_allow_refund; }
    public String getRefund_status_name() { return refund_status_name; }
    public IntegralModel getPoint_data() { return point_data; }
}
