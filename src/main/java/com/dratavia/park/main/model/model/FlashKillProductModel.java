/*
 * Serializable holder for one time-limited sale item: an image, a SKU id, a type, the sale start
 * and end times, the gap until the start, and original and activity prices. The times, the gap and
 * both prices are all Strings, so any comparison, countdown or arithmetic needs the caller to
 * parse them first. Nothing here derives intervalTime from start_time; it is only stored and
 * returned.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

public class FlashKillProductModel implements Serializable {

    private String intervalTime;//当前时间距离开始时间的间隔时间
    private String image;//商品图片
    /**
     * sku_id and type are ints and are 0 when never set.
     */
    private int sku_id;
    private int type;
    private String start_time;//销售限时开始时间
    private String end_time;//销售限时结束时间
    /**
     * Both prices are text, and nothing here checks that they parse as numbers.
     */
    private String original_price;//原价
    private String start_price;//活动价格

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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
}
