package com.dratavia.park.store.model.model;

/**
 * The 360° panorama entry above the store list.
 */
public class Panorama {
    private String cover_pic;

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }
}
