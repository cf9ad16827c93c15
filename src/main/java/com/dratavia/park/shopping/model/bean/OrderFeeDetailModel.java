package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

/**
 * One line of the order's fee breakdown, e.g. the product total, shipping or a discount.
 */
public class OrderFeeDetailModel implements Serializable {
    private String title;
    private String value;

    public OrderFeeDetailModel() {
    }

    public OrderFeeDetailModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
