package com.dratavia.park.shopping.model.bean;

/**
 * A pickup store: its number (sent as shop_sn) and its name.
 */
public class StoreNameModel {
    private int store_id;
    private String store_name;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
