/*
 * Wraps the user's coupon list. data holds CouponCardInfo entries, each read-only, with id, title,
 * subtitle, deduct, type, rule, note, status, and start and end times.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的卡券 (card/card/myCard)
 */
public class CouponMyCardBean implements Serializable {

    private List<CouponCardInfo> data;

    public List<CouponCardInfo> getData() {
        return data;
    }

    /**
     * Being static, this nested class can be created without an outer CouponMyCardBean, and it is
     * Serializable on its own.
     */
    public static class CouponCardInfo implements Serializable {

        private int id;
        private String title;
        private String subtitle;
        /**
         * deduct is a string, not a number, so any arithmetic on it needs parsing by the caller.
         */
        private String deduct;
        private int type;
        private String rule;
        private String note;
        private int status;
        /**
         * The times are longs, which leaves room beyond the int range; their unit is not fixed
         * here.
         */
        private long start_time;
        private long end_time;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getDeduct() {
            return deduct;
        }

        public int getType() {
            return type;
        }

        public String getRule() {
            return rule;
        }

        public String getNote() {
            return note;
        }

        public int getStatus() {
            return status;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
