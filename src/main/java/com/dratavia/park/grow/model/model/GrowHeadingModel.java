/*
 * Holds one page of growth headlines, listed in order.
 */
package com.dratavia.park.grow.model.model;

import java.util.List;

/**
 * One page of growth headlines.
 */
public class GrowHeadingModel {
    /**
     * Null until set.
     */
    private List<GrowHeadingItemModel> data;

    public List<GrowHeadingItemModel> getData() {
        return data;
    }

    public void setData(List<GrowHeadingItemModel> data) {
        this.data = data;
    }
}
