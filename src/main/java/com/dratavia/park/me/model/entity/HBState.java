/*
 * Wraps a red packet's single int state with a getter and setter; it is 0 until set.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 红包状态 (hb/query)
 */
public class HBState implements Serializable {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
