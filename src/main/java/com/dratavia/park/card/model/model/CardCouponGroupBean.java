package com.dratavia.park.card.model.model;

import java.util.List;

/**
 * A page of the user's coupons: total counts all of them, data holds this page.
 */
public class CardCouponGroupBean {
    private int total;
    private List<CardCouponBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CardCouponBean> getData() {
        return data;
    }

    public void setData(List<CardCouponBean> data) {
        this.data = data;
    }
}
