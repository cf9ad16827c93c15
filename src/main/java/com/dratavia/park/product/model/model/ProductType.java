/*
 * Serializable bean grouping a list of Product under a name and two int ids. Both ids read 0 until
 * set, and the class does not record which of them applies.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product category (cid) or shop plate (plate_id) with its products.
 */
public class ProductType implements Serializable {

    private int cid;
    private int plate_id;
    private String name;
    /**
     * Holds the caller's list reference, null until set.
     */
    private List<Product> product;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getPlate_id() {
        return plate_id;
    }

    public void setPlate_id(int plate_id) {
        this.plate_id = plate_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Product> getProduct() {
        return product;
    }

    public void setProduct(List<Product> product) {
        this.product = product;
    }
}
