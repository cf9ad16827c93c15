/*
 * Groups seven promotion lists, each of which may be null on its own and is read and replaced
 * whole through its getter and setter. Two of them, full_gift and full_piece_gift, are lists of
 * lists, so a reader walks an outer list of groups and then the entries inside each group. The
 * other five are flat lists of their entry types. Nothing here combines, checks or orders the
 * lists.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情内的促销活动 bean
 */
public class PromotionActivityInfoModel implements Serializable{

    /**
     * The outer list holds groups of PromotionActivityFullGift entries; an empty outer list and a
     * null field both yield no entries, so a reader has to check for both.
     */
    private List<List<PromotionActivityFullGift>> full_gift;
    private List<PromotionActivityFullDecrease> full_decrease;
    private List<PromotionActivityGift> gift;
    private List<PromotionActivityFullDiscount> full_discount;
    /**
     * Nested the same way as full_gift, but holding PromotionActivityFullPieceGift entries.
     */
    private List<List<PromotionActivityFullPieceGift>> full_piece_gift;
    private List<PromotionActivityFullPieceDecrease> full_piece_decrease;
    private List<PromotionActivityFullPieceDiscount> full_piece_discount;

    public List<List<PromotionActivityFullGift>> getFull_gift() {
        return full_gift;
    }

    public void setFull_gift(List<List<PromotionActivityFullGift>> full_gift) {
        this.full_gift = full_gift;
    }

    public List<PromotionActivityFullDecrease> getFull_decrease() {
        return full_decrease;
    }

    public void setFull_decrease(List<PromotionActivityFullDecrease> full_decrease) {
        this.full_decrease = full_decrease;
    }

    public List<PromotionActivityGift> getGift() {
        return gift;
    }

    public void setGift(List<PromotionActivityGift> gift) {
        this.gift = gift;
    }

    public List<PromotionActivityFullDiscount> getFull_discount() {
        return full_discount;
    }

    public void setFull_discount(List<PromotionActivityFullDiscount> full_discount) {
        this.full_discount = full_discount;
    }

    public List<List<PromotionActivityFullPieceGift>> getFull_piece_gift() {
        return full_piece_gift;
    }

    public void setFull_piece_gift(List<List<PromotionActivityFullPieceGift>> full_piece_gift) {
        this.full_piece_gift = full_piece_gift;
    }

    public List<PromotionActivityFullPieceDecrease> getFull_piece_decrease() {
        return full_piece_decrease;
    }

    public void setFull_piece_decrease(List<PromotionActivityFullPieceDecrease> full_piece_decrease) {
        this.full_piece_decrease = full_piece_decrease;
    }

    public List<PromotionActivityFullPieceDiscount> getFull_piece_discount() {
        return full_piece_discount;
    }

    public void setFull_piece_discount(List<PromotionActivityFullPieceDiscount> full_piece_discount) {
        this.full_piece_discount = full_piece_discount;
    }
}
