/*
 * Works in both directions. order_id, type, sku_id and order_product_id have setters and are set
 * before the request. product, refund_money and shipping_status have only getters and are read
 * from the answer.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 开始售后申请：请求的订单/商品，服务端回应可退的商品、金额和发货状态
 */
public class SaleApplyModel implements Serializable {
    private int order_id;
    private int type;//1:整单退款 2:单品退货
    private int sku_id;
    private int order_product_id;
    /**
     * Null until filled, so check before iterating.
     */
    private List<SaleProductModel> product;
    /**
     * A String, so comparing it with an entered amount needs parsing first, e.g. "30.00" against
     * 25.
     */
    private String refund_money;//最多可退金额
    private int shipping_status;//0,1:未收货 2-4:已收货

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(int order_product_id) {
        this.order_product_id = order_product_id;
    }

    public List<SaleProductModel> getProduct() {
        return product;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public int getShipping_status() {
        return shipping_status;
    }
}
