/*
 * Serializable holder for one cart group, with plain getters and setters and no logic of its own.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the cart: the products under one activity (act_id and act_type 0 when none).
 */
public class CartShopListModel implements Serializable {

    private int act_id;
    private int act_type;
    /**
     * Title and type text are display strings; each is null if never set.
     */
    private String act_title;
    private String act_type_text;
    /**
     * There is no default list here, so getProducts returns null until setProducts is called; to
     * callers, a missing list looks different from an empty group.
     */
    private List<CartShopDetailBean> products;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getAct_title() {
        return act_title;
    }

    public void setAct_title(String act_title) {
        this.act_title = act_title;
    }

    public String getAct_type_text() {
        return act_type_text;
    }

    public void setAct_type_text(String act_type_text) {
        this.act_type_text = act_type_text;
    }

    public List<CartShopDetailBean> getProducts() {
        return products;
    }

    public void setProducts(List<CartShopDetailBean> products) {
        this.products = products;
    }
}
