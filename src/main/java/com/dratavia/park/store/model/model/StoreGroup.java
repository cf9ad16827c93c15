package com.dratavia.park.store.model.model;

import java.util.List;

/**
 * One page of the store list and the panorama shown above it.
 */
public class StoreGroup {
    private Panorama panorama;
    private List<StoreBean> store_list;

    public Panorama getPanorama() {
        return panorama;
    }

    public void setPanorama(Panorama panorama) {
        this.panorama = panorama;
    }

    public List<StoreBean> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<StoreBean> store_list) {
        this.store_list = store_list;
    }
}
