/*
 * Serializable holder for a new-user gift: an activity id, a picture address and a list of nested
 * NewGift holders. Setters store values as given, with no checks.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * The new-user gift: its activity, background picture and coupons.
 */
public class UserNewGiftBean implements Serializable {

    private int act_id;
    private String img_url;
    /**
     * Null until set. getList hands back the same list object, so a change made through it shows
     * in this bean. The element type is nested here and is itself Serializable, so serializing the
     * bean carries the coupons with it.
     */
    private List<NewGift> list;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<NewGift> getList() {
        return list;
    }

    public void setList(List<NewGift> list) {
        this.list = list;
    }

    /**
     * A coupon of the gift: its amount text, name and condition.
     */
    public static class NewGift implements Serializable {

        /**
         * deduct is kept as text, so any arithmetic on the amount needs parsing by the caller
         * first.
         */
        private String deduct;
        private String name;
        private String subtitle;

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
