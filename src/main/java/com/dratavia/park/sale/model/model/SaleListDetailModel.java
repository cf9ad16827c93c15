/*
 * One row of the service list. Only layoutType has a setter, so it is the one value code assigns
 * itself, choosing the content row or the list footer.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 售后列表中的一个售后单
 */
public class SaleListDetailModel implements Serializable {
    private String order_sn;
    private int type;//1:整单退款 2:单品退货
    private String status;
    /**
     * Splitting on commas gives the hints, e.g. "a,b" yields two lines.
     */
    private String status_str;//逗号分隔的状态提示
    private List<SaleListProductModel> service_order_product;
    /**
     * Defaults to 0, which matches neither layout until set.
     */
    private int layoutType;//1:内容 2:列表底部

    public String getOrder_sn() {
        return order_sn;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public List<SaleListProductModel> getService_order_product() {
        return service_order_product;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
