/*
 * Serializable result of an add-to-cart call: a success flag with a message, plus the type, sku_id
 * and activity_id fields.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * Result of adding a sku to the cart.
 */
public class ProAddToCarResult implements Serializable {

    /**
     * Defaults to false, so a result whose flag was never set reads as a failure.
     */
    private boolean success;
    private String msg;
    private int type;
    private int sku_id;
    /**
     * An int like sku_id, reading 0 when never set.
     */
    private int activity_id;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }
}
