/*
 * Edit request for an existing application: service_order_id picks the order to change, and the
 * rest repeats SaleSaveModel's editable fields, all with getters and setters. It has no type, msg
 * or returned id, so it cannot carry the answer to an edit.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 修改售后申请的内容
 */
public class SaleUpdateSaveModel implements Serializable {
    /**
     * Here it has a setter, so the app supplies it instead of reading it back as SaleSaveModel
     * does; it stays 0 if not set.
     */
    private int service_order_id;
    private int order_id;
    private String refund_reason;
    private String refund_amount;
    private String refund_content;
    private int quantity;
    private int sku_id;
    /**
     * Comma-joined file names in the same form as SaleSaveModel's service_order_image, e.g.
     * "a.jpg,b.jpg".
     */
    private String service_order_image;
    /**
     * Camel case, like SaleSaveModel's orderProductId.
     */
    private int orderProductId;

    public int getService_order_id() {
        return service_order_id;
    }

    public void setService_order_id(int service_order_id) {
        this.service_order_id = service_order_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_content() {
        return refund_content;
    }

    public void setRefund_content(String refund_content) {
        this.refund_content = refund_content;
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

    public String getService_order_image() {
        return service_order_image;
    }

    public void setService_order_image(String service_order_image) {
        this.service_order_image = service_order_image;
    }

    public int getOrderProductId() {
        return orderProductId;
    }

    public void setOrderProductId(int orderProductId) {
        this.orderProductId = orderProductId;
    }
}
