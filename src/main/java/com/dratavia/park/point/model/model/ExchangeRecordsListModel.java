/*
 * One class serves two roles. As a request it carries paging values set through setters; as a list
 * row it carries an exchange record's data read through getters. state is the only row-level field
 * with a setter, so the list can mark a row as a record or a footer without touching the record
 * data. Record fields have only getters and stay at 0 or null unless filled from outside.
 */
package com.dratavia.park.point.model.model;

import java.util.List;

/**
 * One points exchange record (integral/exchange/list); also carries the paging of the
 * request (everypage, ispage, page) and the row state of the list (1 record, 2 footer).
 */
public class ExchangeRecordsListModel {

    private int everypage;
    private int ispage;
    private int page;
    /**
     * Only 1 and 2 carry meaning per the class doc; nothing here restricts the value, and it
     * starts at 0.
     */
    private int state;
    private int order_id;
    private String product_type;
    private String order_status;
    private String create_time;
    private String pay_money;
    private int total_num;
    /**
     * Null unless filled; callers must check before iterating.
     */
    private List<ProductListListModel> product_list;

    public int getEverypage() {
        return everypage;
    }

    public void setEverypage(int everypage) {
        this.everypage = everypage;
    }

    public int getIspage() {
        return ispage;
    }

    public void setIspage(int ispage) {
        this.ispage = ispage;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getPay_money() {
        return pay_money;
    }

    public int getTotal_num() {
        return total_num;
    }

    public List<ProductListListModel> getProduct_list() {
        return product_list;
    }
}
