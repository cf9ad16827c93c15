/*
 * Courier name and tracking code as read-only Strings; SaleDetailModel holds one as
 * service_order_express.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 退货的快递
 */
public class SaleExpressModel implements Serializable {
    private String express_name;
    private String express_code;

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_code() {
        return express_code;
    }
}
