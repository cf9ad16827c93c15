/*
 * Serializable pair of a banner picture and a list of products, with accessors only.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * The new-arrivals popup: its banner picture and its products.
 */
public class NewProductRecomd implements Serializable {

    private String banner;
    /**
     * Null until set; there is no empty default.
     */
    private List<NewProductInfo> info;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<NewProductInfo> getInfo() {
        return info;
    }

    public void setInfo(List<NewProductInfo> info) {
        this.info = info;
    }
}
