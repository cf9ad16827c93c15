package com.dratavia.park.shopping.model.bean;

import java.util.List;

/**
 * A city with the stores in it where an order can be picked up.
 */
public class StoreListModel {
    private String city_name;
    private List<StoreNameModel> store_list;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public List<StoreNameModel> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<StoreNameModel> store_list) {
        this.store_list = store_list;
    }
}
