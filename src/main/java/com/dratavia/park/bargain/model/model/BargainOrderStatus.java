package com.dratavia.park.bargain.model.model;

import java.io.Serializable;

/**
 * The order of a bargain launch: status 1 unpaid, 3 or 4 paid.
 */
public class BargainOrderStatus implements Serializable {

    private int status;
    private int order_id;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
