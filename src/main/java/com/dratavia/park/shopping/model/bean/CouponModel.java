package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

/**
 * A coupon offered for the order being confirmed. enable is 1 when the order meets its terms.
 * Id 0 stands for "no coupon" on the coupon screen.
 */
public class CouponModel implements Serializable {
    private int id;
    private String title;
    private double full;
    private double deduct;
    private long end_time;
    private int enable;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getFull() {
        return full;
    }

    public void setFull(double full) {
        this.full = full;
    }

    public double getDeduct() {
        return deduct;
    }

    public void setDeduct(double deduct) {
        this.deduct = deduct;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
