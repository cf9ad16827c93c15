/*
 * Adds two card counts to the response type inherited from WXModel. The type parameter T passes
 * straight through, so the payload type is whatever the caller picks.
 */
package com.dratavia.park.me.model.entity;

import com.dratavia.park.retrofit.model.WXModel;

/**
 * Description : 获取收集的新品卡和拥有的卡片数量
 */
public class CollectModel<T> extends WXModel<T> {

    private int total_card;
    private int total_own;

    public int getTotal_card() {
        return total_card;
    }

    public void setTotal_card(int total_card) {
        this.total_card = total_card;
    }

    public int getTotal_own() {
        return total_own;
    }

    public void setTotal_own(int total_own) {
        this.total_own = total_own;
    }
}
