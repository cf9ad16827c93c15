/*
 * Groups a list of DiscountProductDetail entries under one product id. The list has no default and
 * stays null until set.
 */
package com.dratavia.park.main.model.model;

import java.util.List;

public class DiscountProduct {
    private int product_id;
    private List<DiscountProductDetail> sku_list;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public List<DiscountProductDetail> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<DiscountProductDetail> sku_list) {
        this.sku_list = sku_list;
    }
}
