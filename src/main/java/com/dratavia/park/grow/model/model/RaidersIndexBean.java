/*
 * Plain serializable data holder for one entry of the strategy index, carrying an image string, a
 * display name and an integer category id. ProductStrategyPresenter receives lists of these from
 * its interactor's getRaidersIndex call.
 */
package com.dratavia.park.grow.model.model;

import java.io.Serializable;

/**
 * 攻略首页
 */

public class RaidersIndexBean implements Serializable {

    private String image;
    /**
     * Stays 0, the int default, until a value is set.
     */
    private int raiders_category_id;
    private String name;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getRaiders_category_id() {
        return raiders_category_id;
    }

    public void setRaiders_category_id(int raiders_category_id) {
        this.raiders_category_id = raiders_category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
