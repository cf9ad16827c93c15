/*
 * Holds four per-state order counts as independent ints in a serializable object. Each defaults to
 * 0 when never set, so a missing count reads the same as an actual zero.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * Description : 订单各种状态的数量bean
 */
public class UserOrderCountBean implements Serializable {

    /**
     * No lower bound is enforced, so a negative count passed to a setter is stored as given.
     */
    private int wait_pay;
    private int wait_deliver;
    private int wait_receive;
    private int wait_comment;

    public int getWait_pay() {
        return wait_pay;
    }

    public void setWait_pay(int wait_pay) {
        this.wait_pay = wait_pay;
    }

    public int getWait_deliver() {
        return wait_deliver;
    }

    public void setWait_deliver(int wait_deliver) {
        this.wait_deliver = wait_deliver;
    }

    public int getWait_receive() {
        return wait_receive;
    }

    public void setWait_receive(int wait_receive) {
        this.wait_receive = wait_receive;
    }

    public int getWait_comment() {
        return wait_comment;
    }

    public void setWait_comment(int wait_comment) {
        this.wait_comment = wait_comment;
    }
}
