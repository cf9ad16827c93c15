/*
 * Serializable pair of one SKU's detail and its list of activities, which FlashKillDetailPresenter
 * passes whole to its view when a request returns data.
 */
package com.dratavia.park.discount.model.model;

import java.io.Serializable;
import java.util.List;

public class FlashKillDetailModel implements Serializable {

    private SkuDetailModel sku_detail;
    private List<ActivityDetailModel> activity;

    public SkuDetailModel getSku_detail() {
        return sku_detail;
    }

    public void setSku_detail(SkuDetailModel sku_detail) {
        this.sku_detail = sku_detail;
    }

    public List<ActivityDetailModel> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityDetailModel> activity) {
        this.activity = activity;
    }


}
