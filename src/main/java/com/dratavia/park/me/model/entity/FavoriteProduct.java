/*
 * Holds one collectible card with its red packets. It has the product id, sort order, an ownership
 * flag and count, a new flag, thumbnail, colours and ip_image strings, and an hb list of HB
 * entries. Most fields have both a getter and a setter, so the card's state can be updated in
 * place. product_id has only a getter and sort only a setter.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 集卡：一张卡及其红包
 */
public class FavoriteProduct implements Serializable {

    private int product_id;
    /**
     * sort can be written, but this class gives no way to read it back.
     */
    private int sort;
    private int is_own;
    private int own_num;
    private int is_new;
    private String thumb;
    private String colours;
    private String ip_image;
    private List<HB> hb;

    public int getProduct_id() {
        return product_id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIs_own() {
        return is_own;
    }

    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }

    public int getOwn_num() {
        return own_num;
    }

    public void setOwn_num(int own_num) {
        this.own_num = own_num;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getColours() {
        return colours;
    }

    public void setColours(String colours) {
        this.colours = colours;
    }

    public String getIp_image() {
        return ip_image;
    }

    public void setIp_image(String ip_image) {
        this.ip_image = ip_image;
    }

    public List<HB> getHb() {
        return hb;
    }

    public void setHb(List<HB> hb) {
        this.hb = hb;
    }

    /**
     * One red packet. qrcode_id is read-only, while money, create_time, state and show can all be
     * set.
     */
    public static class HB implements Serializable {

        private int qrcode_id;
        private String money;
        /**
         * This is a long, unlike the int ids; its unit is not fixed here.
         */
        private long create_time;
        private int state;
        /**
         * show is a boolean that defaults to false until set.
         */
        private boolean show;

        public int getQrcode_id() {
            return qrcode_id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}
