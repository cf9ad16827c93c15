/*
 * Carries one message-center entry and its jump target as plain mutable fields with matching
 * getters and setters. Both classes implement Serializable, so every field type they hold,
 * MessageCustomField included, must stay serializable for an entry to be written whole.
 */
package com.dratavia.park.message.model.model;

import java.io.Serializable;

/**
 * One message of the message center. location_type "h5" opens location_action as a url; "local"
 * opens the native page location_action names, with the ids of custom_field. read is not sent by
 * the server: the presenter fills it from the local MessageDB records.
 */
public class MessageCenterBean implements Serializable {

    private int id;
    private String title;
    private String content;
    /**
     * create_time is kept as the raw text received; nothing here parses or formats it.
     */
    private String create_time;
    /**
     * location_type and location_action are plain strings, and their values are not checked here,
     * so any other value passes through unchanged.
     */
    private String location_type;
    private String location_action;
    /**
     * Null until set, so callers must check it before reading any id.
     */
    private MessageCustomField custom_field;
    /**
     * read starts false, so an entry counts as unread until setRead(true) is called.
     */
    private boolean read;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getLocation_action() {
        return location_action;
    }

    public void setLocation_action(String location_action) {
        this.location_action = location_action;
    }

    public MessageCustomField getCustom_field() {
        return custom_field;
    }

    public void setCustom_field(MessageCustomField custom_field) {
        this.custom_field = custom_field;
    }

    /**
     * Named isRead rather than getRead, following the JavaBean convention for boolean getters.
     */
    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * The ids a "local" message's page needs; order_id is text, the others are ints (0 when
     * absent).
     */
    public static class MessageCustomField implements Serializable {
        /**
         * As a reference type, an absent order id reads as null rather than 0.
         */
        private String order_id;
        /**
         * These int ids cannot tell an absent id from a real 0, since both read as 0.
         */
        private int comment_id;
        private int article_id;
        private int product_id;
        private int activity_id;
        private int bargain_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public int getBargain_id() {
            return bargain_id;
        }

        public void setBargain_id(int bargain_id) {
            this.bargain_id = bargain_id;
        }
    }
}
