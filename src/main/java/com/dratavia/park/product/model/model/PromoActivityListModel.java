/*
 * Serializable wrapper around one list of PromotionActivityDetailModel entries named activity,
 * replaced whole by its setter and null until set.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情内的促销活动 bean
 */
public class PromoActivityListModel implements Serializable{

    private List<PromotionActivityDetailModel> activity ;

    public List<PromotionActivityDetailModel> getActivity() {
        return activity;
    }

    public void setActivity(List<PromotionActivityDetailModel> activity) {
        this.activity = activity;
    }
}
