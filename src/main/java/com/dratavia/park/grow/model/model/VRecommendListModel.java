/*
 * Pairs a page number with that page's rows: currentPage is 0 until set, and the data list is held
 * by reference without copying.
 */
package com.dratavia.park.grow.model.model;

import java.util.List;

/**
 * One page of recommenders ("big V").
 */
public class VRecommendListModel {
    private int currentPage;
    private List<VRecommendListDetailModel> data;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<VRecommendListDetailModel> getData() {
        return data;
    }

    public void setData(List<VRecommendListDetailModel> data) {
        this.data = data;
    }
}
