/*
 * Read-only title and fee, both kept as text exactly as received.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;

/**
 * Desc	订单详情中一张礼品卡的抵扣
 */
public class OrderDetailGiftCardModel implements Serializable {
    private String title;
    private String fee;

    public String getTitle() { return title; }
    public String getFee() { return fee; }
}
