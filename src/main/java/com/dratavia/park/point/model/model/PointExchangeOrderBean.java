package com.dratavia.park.point.model.model;

/**
 * The order a points exchange made (integral/build/order).
 */
public class PointExchangeOrderBean {

    private int order_id;

    public int getOrder_id() {
        return order_id;
    }
}
