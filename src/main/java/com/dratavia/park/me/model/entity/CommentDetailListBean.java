/*
 * Holds one comment for a list. It has the comment and product ids, product icon, title and spec,
 * comment type and status, the author's avatar and name, the creation time, the text, a list of
 * image strings and a list of ReplyCommentBean replies. Every field is read-only except state,
 * which has the one setter, so state is the value callers may change on a loaded entry.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的评价列表中的一条
 */
public class CommentDetailListBean implements Serializable {

    private int comment_id;
    private int product_id;
    private String icon;
    private String product_title;
    private String spec;
    private int comment_type;
    private int status;
    private String avatar;
    private String username;
    private String created_at;
    private String content;
    /**
     * Both lists stay null, not empty, when never filled, so callers must test for null before
     * iterating.
     */
    private List<String> comment_image;
    private List<ReplyCommentBean> reply_comment;
    private int state;

    public int getComment_id() {
        return comment_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getSpec() {
        return spec;
    }

    public int getComment_type() {
        return comment_type;
    }

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public List<String> getComment_image() {
        return comment_image;
    }

    public List<ReplyCommentBean> getReply_comment() {
        return reply_comment;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
