/*
 * One reply under a comment: the replier's name and avatar, the text and the date. All are strings
 * with getters only, so the date is not parsed here and any field not filled in stays null.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 评价的回复
 */
public class ReplyCommentBean implements Serializable {

    private String reply_username;
    private String reply_avatar;
    private String reply_content;
    private String reply_date;

    public String getReply_username() {
        return reply_username;
    }

    public String getReply_avatar() {
        return reply_avatar;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_date() {
        return reply_date;
    }
}
