/*
 * Serializable holder for one integer discountType, which reads as 0 until a setter or
 * deserializer assigns it.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

public class DiscountActivityModel implements Serializable{

    private int discountType ;

    public int getDiscountType() {
        return discountType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }
}
