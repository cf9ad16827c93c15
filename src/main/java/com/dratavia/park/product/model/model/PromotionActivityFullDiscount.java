/*
 * Serializable pair of a spend threshold, kept as text, and the float rate applied once that
 * threshold is met.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * Spend cost, get discount (a rate, 0.8 = 8折).
 */
public class PromotionActivityFullDiscount implements Serializable {

    private String cost;
    /**
     * Price times rate gives the amount paid: 100 at 0.8 gives 80.
     */
    private float discount;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }
}
