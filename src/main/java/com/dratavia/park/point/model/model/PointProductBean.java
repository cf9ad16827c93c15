package com.dratavia.park.point.model.model;

import android.support.annotation.NonNull;

/**
 * A points product in the shop and exchange lists (integral/product/list). exchangeable and
 * difference are worked out on the device against the member's points.
 */
public class PointProductBean implements Comparable<PointProductBean> {

    private int integral_product_id;//积分商品id; -2 and -1 mark list headers on the exchangeable list
    private String title;
    private String cover_pic;
    private String price;//原价
    private int integral;//兑换所需积分
    private boolean exchangeable;
    private int difference;//还差的积分

    public int getIntegral_product_id() {
        return integral_product_id;
    }

    public void setIntegral_product_id(int integral_product_id) {
        this.integral_product_id = integral_product_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public String getPrice() {
        return price;
    }

    public int getIntegral() {
        return integral;
    }

    public boolean isExchangeable() {
        return exchangeable;
    }

    public void setExchangeable(boolean exchangeable) {
        this.exchangeable = exchangeable;
    }

    public int getDifference() {
        return difference;
    }

    public void setDifference(int difference) {
        this.difference = difference;
    }

    /**
     * Orders products by the points they cost, cheapest first.
     */
    @Override
    public int compareTo(@NonNull PointProductBean o) {
        return integral - o.integral;
    }
}
