/*
 * Serializable pair of a gift title and a quantity, with accessors only.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A gift that comes with a cart item.
 */
public class ShoppingGift implements Serializable {

    private String title;
    /**
     * A plain int count; 0 if not set, and negative values are not checked.
     */
    private int quantity;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
