package com.dratavia.park.point.model.model;

import java.io.Serializable;

/**
 * One lottery win (integral/win/list); Serializable, as it goes to the settlement screen in an Intent.
 */
public class DrawRecordBean implements Serializable {

    private int win_id;
    private String title;
    private String cover_pic;
    private String create_time;
    private String product_type;//coupon / grow / integral / actual
    private boolean is_finish;//实物已兑换
    private int order_id;

    public int getWin_id() {
        return win_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getProduct_type() {
        return product_type;
    }

    public boolean is_finish() {
        return is_finish;
    }

    public int getOrder_id() {
        return order_id;
    }
}
