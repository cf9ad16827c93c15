/*
 * Serializable holder for one gift exchange record, which GiftExchangePresenter receives as a list
 * from getExchangeList. Each field has a plain getter and setter. Because the class is
 * Serializable, an instance can be put into an Intent or Bundle as an extra. The snake_case field
 * names are kept as they are, so any name-based mapping binds to keys spelled the same way.
 */
package com.dratavia.park.point.model.model;

import java.io.Serializable;

public class GiftExchange implements Serializable {

    /**
     * Unset numeric fields default to 0 and unset string fields to null, so readers should expect
     * those values when a key is absent.
     */
    private int puzzle_exchange_id;
    private int level;
    private int order_id;
    private String title;
    private String subtitle;
    private String product_pic;
    private String product_type;
    /**
     * Kept as a raw string. No parsing or time zone handling is done here.
     */
    private String complete_time;

    public int getPuzzle_exchange_id() {
        return puzzle_exchange_id;
    }

    public void setPuzzle_exchange_id(int puzzle_exchange_id) {
        this.puzzle_exchange_id = puzzle_exchange_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getProduct_pic() {
        return product_pic;
    }

    public void setProduct_pic(String product_pic) {
        this.product_pic = product_pic;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

}
