/*
 * Serializable holder for a single list of ActivityDetailBean items, read and replaced whole
 * through its getter and setter, and null until set.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

public class ActivityListBean implements Serializable{

    private List<ActivityDetailBean> activity;

    public List<ActivityDetailBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityDetailBean> activity) {
        this.activity = activity;
    }
}
