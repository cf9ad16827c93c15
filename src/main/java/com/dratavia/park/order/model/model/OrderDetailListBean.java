/*
 * Read-only page of orders; comparing current_page with total_page, such as 2 of 5, tells whether
 * more pages remain.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * Desc	订单列表的一页
 */
public class OrderDetailListBean implements Serializable {

    private List<OrderDetailBean> order;
    private int current_page;
    private int total_page;

    public List<OrderDetailBean> getOrder() {
        return order;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }
}
