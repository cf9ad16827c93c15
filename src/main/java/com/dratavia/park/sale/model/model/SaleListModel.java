/*
 * Wraps one page of service orders; the list is null until filled, so check before use.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 售后列表的一页
 */
public class SaleListModel implements Serializable {
    private List<SaleListDetailModel> service_order_list;

    public List<SaleListDetailModel> getService_order_list() {
        return service_order_list;
    }
}
