/*
 * Serializable pair of an activity id and its title, with accessors only.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A promotion a cart item can take part in.
 */
public class ShoppingAct implements Serializable {

    /**
     * 0 when not set, as with any unset int.
     */
    private int act_id;
    private String title;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
