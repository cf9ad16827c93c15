/*
 * Serializable point record with a type string and two integer values, origin_point and
 * current_point, both 0 by default; ProAddToCar keeps one as its point_data.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

public class IntegralModel implements Serializable{

    private String type;
    private int origin_point;
    private int current_point;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrigin_point() {
        return origin_point;
    }

    public void setOrigin_point(int origin_point) {
        this.origin_point = origin_point;
    }

    public int getCurrent_point() {
        return current_point;
    }

    public void setCurrent_point(int current_point) {
        this.current_point = current_point;
    }
}
