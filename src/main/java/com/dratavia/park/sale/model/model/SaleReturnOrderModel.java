/*
 * Holds only the product lines of the service order being returned; the list is null until filled.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * 退货时的售后单
 */
public class SaleReturnOrderModel implements Serializable {
    private List<SaleListProductModel> service_order_product;

    public List<SaleListProductModel> getService_order_product() {
        return service_order_product;
    }
}
