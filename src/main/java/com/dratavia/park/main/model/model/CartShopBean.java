/*
 * Serializable holder for a cart split into two CartShopListModel lists, use and useless, plus a
 * total price and a discount price stored as floats.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

public class CartShopBean implements Serializable {
    /**
     * Neither list has a default, so both stay null until set.
     */
    private List<CartShopListModel> use;

    private List<CartShopListModel> useless;

    /**
     * Both amounts are floats and are 0 when never set.
     */
    private float total_price;

    private float discount_price;

    public List<CartShopListModel> getUse() {
        return use;
    }

    public void setUse(List<CartShopListModel> use) {
        this.use = use;
    }

    public List<CartShopListModel> getUseless() {
        return useless;
    }

    public void setUseless(List<CartShopListModel> useless) {
        this.useless = useless;
    }

    public float getTotal_price() {
        return total_price;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    public float getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(float discount_price) {
        this.discount_price = discount_price;
    }
}
