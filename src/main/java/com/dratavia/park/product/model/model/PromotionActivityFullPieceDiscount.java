/*
 * Serializable pair of a piece count, kept as text, and a float rate applied once that count is
 * reached.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * Buy piece items, get discount (a rate).
 */
public class PromotionActivityFullPieceDiscount implements Serializable {

    private String piece;
    /**
     * Example: piece 2 with discount 0.9 means two items at 100 each cost 180.
     */
    private float discount;

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }
}
