/*
 * Serializable bean for one promotion on a sku: an activity id, a type int, a type name, a nested
 * PromotionActivityInfoModel and a display type. Accessors are direct, and none of them derive
 * values.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * One promotion activity of a sku; promotionType is set on the client (1 for a header row).
 */
public class PromotionActivityDetailModel implements Serializable {

    private int activity_id;
    private int type;
    private String item_type_name;
    /**
     * Null until set; readers must check before reading its fields.
     */
    private PromotionActivityInfoModel activity_info;
    /**
     * Reads 0 until setPromotionType is called, so an instance becomes a header row only once code
     * sets it to 1.
     */
    private int promotionType;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItem_type_name() {
        return item_type_name;
    }

    public void setItem_type_name(String item_type_name) {
        this.item_type_name = item_type_name;
    }

    public PromotionActivityInfoModel getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(PromotionActivityInfoModel activity_info) {
        this.activity_info = activity_info;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }
}
