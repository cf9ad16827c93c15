/*
 * Plain Serializable holder with a getter and setter per field. Serializable lets it travel inside
 * an Intent or Bundle, and its fields keep Java defaults (0, null) until set.
 */
package com.dratavia.park.discount.model.model;

import java.io.Serializable;

/**
 * A flash-sale (type 1) or seckill (type 5) activity of one sku; times are in seconds.
 */
public class ActivityDetailModel implements Serializable {

    private int id;
    private int type;
    /**
     * Kept as text; parse it, for example with new BigDecimal(price), before doing arithmetic.
     */
    private String price;
    private long start_time;
    /**
     * A window from 0 to 3600 lasts one hour. Comparing with System.currentTimeMillis() needs both
     * times multiplied by 1000 first.
     */
    private long end_time;
    /**
     * The int codes and counts from left_stock to can_buy are stored as received; nothing here
     * checks their range.
     */
    private int left_stock;
    private int limit;
    private int show_status;
    private int can_buy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getLeft_stock() {
        return left_stock;
    }

    public void setLeft_stock(int left_stock) {
        this.left_stock = left_stock;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getShow_status() {
        return show_status;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public int getCan_buy() {
        return can_buy;
    }

    public void setCan_buy(int can_buy) {
        this.can_buy = can_buy;
    }
}
