/*
 * Read-only line of an exchange order's detail: a product's text and image, how many were taken
 * (num) and its points (integral), all unset until filled from outside.
 */
package com.dratavia.park.point.model.model;

/**
 * A product of an exchange order's detail.
 */
public class ProductListDetailModel {

    private String title;
    private String subtitle;
    private String cover_pic;
    private int num;
    private int integral;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public int getNum() {
        return num;
    }

    public int getIntegral() {
        return integral;
    }
}
