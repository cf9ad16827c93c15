/*
 * Serializable holder that pairs an int type with a list of SaleUploadImgBean entries. It has
 * plain getters and setters that store and return values unchanged.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;
import java.util.List;

public class SaleAfterModel implements Serializable {
    private int type;
    /**
     * Stays null until setComment_img is called. The getter returns the stored list reference
     * itself, so a caller's edits to that list show up here.
     */
    private List<SaleUploadImgBean> comment_img;

    public List<SaleUploadImgBean> getComment_img() {
        return comment_img;
    }

    public void setComment_img(List<SaleUploadImgBean> comment_img) {
        this.comment_img = comment_img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
