/*
 * Serializable holder of an activity's id, its type code and an item type name, read and written
 * only through plain getters and setters.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * An activity of a single sku.
 */
public class ActivityDetailBean implements Serializable {

    /**
     * Unset int fields stay 0 and the name stays null.
     */
    private int activity_id;
    private int type;
    private String item_type_name;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getItem_type_name() {
        return item_type_name;
    }

    public void setItem_type_name(String item_type_name) {
        this.item_type_name = item_type_name;
    }
}
