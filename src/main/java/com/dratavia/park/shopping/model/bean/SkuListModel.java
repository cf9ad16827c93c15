package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

/**
 * One SKU of an activity in the buy content, with its quantity and whether it is a gift.
 */
public class SkuListModel implements Serializable {
    private int sku_id;
    private int quantity;
    private boolean is_gift;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
    }
}
