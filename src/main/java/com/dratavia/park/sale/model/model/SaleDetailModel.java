/*
 * Read-only detail of one service order: status in code and text form, the reason and amounts as
 * Strings, images in two forms, and nested models for products, return courier, return address and
 * where the refund went. None of its fields has a setter.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 售后单详情
 */
public class SaleDetailModel implements Serializable {
    private int id;//售后单id
    private int type;//1:整单退款 2:单品退货
    /**
     * status is a String, so checks against it compare text, not numbers.
     */
    private String status;
    private String status_str;
    private String operation_notes;//拒绝的理由
    /**
     * Seconds kept as a String; parse it and multiply by 1000 for millisecond APIs, so "1000"
     * becomes 1,000,000 ms.
     */
    private String created_at;//申请时间，秒
    private int is_shop_service;//1:门店售后
    private int is_offline_service;//1:门店退货
    private String refund_reason;
    private String refund_money;
    private String refund_amount;
    private String refund_content;
    /**
     * Splitting on commas gives the names, e.g. "a.jpg,b.jpg" yields two; the list below holds
     * addresses ready to load.
     */
    private String order_service_image;//图片文件名，逗号分隔
    private List<String> order_show_service_image;//图片地址
    private List<SaleListProductModel> service_order_product;
    /**
     * Nested models and lists are null until filled; check before reading them.
     */
    private SaleExpressModel service_order_express;
    private SaleDetailCongineeModel service_order_conginee;
    private List<SaleRefundDetailModel> refund_amount_detail;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getOperation_notes() {
        return operation_notes;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getIs_shop_service() {
        return is_shop_service;
    }

    public int getIs_offline_service() {
        return is_offline_service;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public String getRefund_content() {
        return refund_content;
    }

    public String getOrder_service_image() {
        return order_service_image;
    }

    public List<String> getOrder_show_service_image() {
        return order_show_service_image;
    }

    public List<SaleListProductModel> getService_order_product() {
        return service_order_product;
    }

    public SaleExpressModel getService_order_express() {
        return service_order_express;
    }

    public SaleDetailCongineeModel getService_order_conginee() {
        return service_order_conginee;
    }

    public List<SaleRefundDetailModel> getRefund_amount_detail() {
        return refund_amount_detail;
    }
}
