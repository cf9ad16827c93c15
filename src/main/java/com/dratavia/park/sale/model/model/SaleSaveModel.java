/*
 * Used both ways for a new application. The first nine fields have setters and are filled before
 * sending; msg and service_order_id have only getters and are read from the answer. Unset ids and
 * counts stay 0, and unset texts stay null.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 提交售后申请的内容；服务端的回应带回 msg 和新的 service_order_id
 */
public class SaleSaveModel implements Serializable {
    private int order_id;
    private int type;//1:整单退款 2:单品退货
    private String refund_reason;
    /**
     * The amount travels as text, e.g. "12.50", so format it before setting.
     */
    private String refund_amount;
    private String refund_content;
    /**
     * Number of items under service; an unset value stays 0.
     */
    private int quantity;
    private int sku_id;
    /**
     * Two uploaded names a.jpg and b.jpg are joined as "a.jpg,b.jpg".
     */
    private String service_order_image;//已上传图片的文件名，逗号分隔
    /**
     * Camel case, unlike the snake_case fields; SaleApplyModel names its field order_product_id.
     */
    private int orderProductId;
    private String msg;
    /**
     * Stays 0 until the answer arrives with the id of the new service order.
     */
    private int service_order_id;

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

    public String getMsg() {
        return msg;
    }

    public int getService_order_id() {
        return service_order_id;
    }
}
