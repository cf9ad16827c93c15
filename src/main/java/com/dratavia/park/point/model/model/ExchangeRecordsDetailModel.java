/*
 * Read-only holder for one exchange order's detail: its status, its shipping contact, the products
 * in it, and its money and points totals. There are no setters, so values are put on the private
 * fields from outside this class. Any reference field stays null when it is not set.
 */
package com.dratavia.park.point.model.model;

import java.util.List;

/**
 * One points exchange order's detail (integral/exchange/detail).
 */
public class ExchangeRecordsDetailModel {

    private int order_id;
    private String order_status;//wait_send / already_send / complete / cancel
    /**
     * Null unless set, so callers must check it before reading the contact.
     */
    private LogisticsModel logistics;
    private List<ProductListDetailModel> product_list;
    /**
     * Money amounts are strings returned unparsed; total_integral is the points count as an int.
     */
    private String total_price;
    private String freight;
    private int total_integral;
    private String pay_money;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public LogisticsModel getLogistics() {
        return logistics;
    }

    public List<ProductListDetailModel> getProduct_list() {
        return product_list;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getFreight() {
        return freight;
    }

    public int getTotal_integral() {
        return total_integral;
    }

    public String getPay_money() {
        return pay_money;
    }
}
