/*
 * Serializable pair of a group name and its product list, with accessors only.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A named group of products on the Discover tab.
 */
public class GrowHomeProductBean implements Serializable {

    private String name;
    /**
     * There is no default list, so getProduct returns null until set and callers need a null
     * check.
     */
    private List<GrowProductDetailBean> product;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GrowProductDetailBean> getProduct() {
        return product;
    }

    public void setProduct(List<GrowProductDetailBean> product) {
        this.product = product;
    }
}
