package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的评价列表的一页
 */
public class UserCommentListBean implements Serializable {

    private List<CommentDetailListBean> comment_list;
    private int current_page;
    private int total_page;

    public List<CommentDetailListBean> getComment_list() {
        return comment_list;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }
}
