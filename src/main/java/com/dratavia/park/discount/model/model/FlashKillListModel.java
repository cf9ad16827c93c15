/*
 * Plain Serializable holder for one list row, with a getter and setter per field. The client-set
 * fields hold 0 or null until something sets them.
 */
package com.dratavia.park.discount.model.model;

import java.io.Serializable;

/**
 * A flash-sale or seckill sku in the list; times are in seconds. state, actType and intervalTime are set on the client.
 */
public class FlashKillListModel implements Serializable {

    private int sku_id;
    private String title;
    private String image;
    /**
     * Both prices are strings; parse them before comparing or subtracting, for example "59.00"
     * minus "39.00" gives 20.00.
     */
    private String original_price;
    private String start_price;
    /**
     * Multiply by 1000 before comparing with System.currentTimeMillis(); a start_time of 7200 is
     * 7,200,000 ms.
     */
    private long start_time;
    private long end_time;
    private int original_stock;
    /**
     * The sold count is original_stock - surplus_stock. With 100 and 30, 70 are sold and the sold
     * share is 70 / 100 = 70%. Guard against an original_stock of 0 before computing a share.
     */
    private int surplus_stock;
    /**
     * type comes with the data, while actType is assigned on the client; nothing here keeps the
     * two in step.
     */
    private int type;
    private int state;
    private int actType;
    /**
     * This is a preformatted string, not a number; recompute it when the times change.
     */
    private String intervalTime;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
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

    public int getOriginal_stock() {
        return original_stock;
    }

    public void setOriginal_stock(int original_stock) {
        this.original_stock = original_stock;
    }

    public int getSurplus_stock() {
        return surplus_stock;
    }

    public void setSurplus_stock(int surplus_stock) {
        this.surplus_stock = surplus_stock;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }
}
