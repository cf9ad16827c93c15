/*
 * Serializable bean pairing an int category id with its display name; cid reads 0 and the name
 * null until set.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * A video category of a product.
 */
public class VideoDetailBean implements Serializable {

    private int cid;
    private String category_name;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
