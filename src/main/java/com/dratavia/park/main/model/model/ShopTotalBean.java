package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * The number of pieces in the signed-in user's cart.
 */
public class ShopTotalBean implements Serializable {

    private int totalQuantity;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
