/*
 * Serializable pair of a piece count and an amount taken off, both kept as text, so callers must
 * parse them before doing arithmetic.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * Buy piece items, take decrease off.
 */
public class PromotionActivityFullPieceDecrease implements Serializable {

    /**
     * Example: piece 3 with decrease 10 means that buying three items takes 10 off.
     */
    private String piece;
    private String decrease;

    public String getPiece() {
        return piece;
    }

    public void setPiece(String piece) {
        this.piece = piece;
    }

    public String getDecrease() {
        return decrease;
    }

    public void setDecrease(String decrease) {
        this.decrease = decrease;
    }
}
