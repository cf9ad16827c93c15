/*
 * One search hit: display text, a cover picture, its type, a jump target and a nested block of
 * product details. Both this class and OtherFiled are Serializable, so a hit can be put into an
 * Intent or Bundle whole, and any field added to either must be serializable too.
 */
package com.dratavia.park.search.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One search hit. other_field carries the product's prices, badge and tags when search_type is
 * "product".
 */
public class SearchResult implements Serializable {

    private String title;
    private String subtitle;
    private String cover_pic;
    /**
     * A plain String rather than an enum, so a type value this code does not know still loads.
     */
    private String search_type;
    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    private String jump_position;
    /**
     * Null when not set; nothing here gives it a default, so readers check it before reading
     * prices or tags.
     */
    private OtherFiled other_field;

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

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getJump_position() {
        return jump_position;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }

    public OtherFiled getOther_field() {
        return other_field;
    }

    public void setOther_field(OtherFiled other_field) {
        this.other_field = other_field;
    }

    public static class OtherFiled implements Serializable {
        /**
         * Prices stay strings, so no rounding or currency formatting happens in this class; they
         * are kept as received.
         */
        private String start_price;
        private String original_price;
        /**
         * An int flag rather than a boolean; it reads 0 when never set, since int fields default
         * to 0.
         */
        private int is_new;
        /**
         * Null when not set, not an empty list.
         */
        private List<String> tags;

        public String getStart_price() {
            return start_price;
        }

        public void setStart_price(String start_price) {
            this.start_price = start_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
