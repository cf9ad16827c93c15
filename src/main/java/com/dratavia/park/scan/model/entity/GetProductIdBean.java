package com.dratavia.park.scan.model.entity;

import java.io.Serializable;

/**
 * The product that a scanned product number names.
 */
public class GetProductIdBean implements Serializable {

    private String product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
