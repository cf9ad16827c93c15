/*
 * Serializable pair of strings, cost and decrease, kept as text, so any numeric parsing or
 * formatting is left to the code that reads them.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

public class PromotionActivityFullDecrease implements Serializable{

    private String cost ;
    private String decrease;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDecrease() {
        return decrease;
    }

    public void setDecrease(String decrease) {
        this.decrease = decrease;
    }
}
