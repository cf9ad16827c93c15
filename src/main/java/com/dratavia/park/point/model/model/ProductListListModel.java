/*
 * A product row in the exchange record list. The first five fields arrive with the product and
 * have only getters. type and orderId have setters because they come from the owning record, not
 * the product, so each row carries its record's kind and id without a link back to it.
 */
package com.dratavia.park.point.model.model;

/**
 * A product of an exchange record; type (1 actual, 2 coupon) and orderId are set from its record.
 */
public class ProductListListModel {

    private String title;
    private String subtitle;
    private String cover_pic;
    private int num;
    private int integral;
    /**
     * Starts at 0, which is neither 1 nor 2, until the record's type is copied in.
     */
    private int type;
    private int orderId;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public int getNum() {
        return num;
    }

    public int getIntegral() {
        return integral;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
