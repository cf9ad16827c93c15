/*
 * Serializable page of product comments, with its page number, the page count and the comments on
 * it.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of product comments.
 */
public class ProductCommParent implements Serializable {

    /**
     * Both are ints that read 0 when unset.
     */
    private int current_page;
    private int total_page;
    /**
     * Null until set; the getter returns the list itself.
     */
    private List<ProductComment> comment_list;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ProductComment> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<ProductComment> comment_list) {
        this.comment_list = comment_list;
    }
}
