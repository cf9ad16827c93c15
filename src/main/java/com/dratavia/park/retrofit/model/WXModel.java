/*
 * Same outcome fields as Model4 without cur_time and have_order: error_code and error_msg report
 * the result, and data holds a payload typed by T. Fields never set keep their defaults, 0 or
 * null.
 */
package com.dratavia.park.retrofit.model;

/**
 * The envelope of the card service answers (FavoriteApi): {"error_code": 0, "error_msg": "...",
 * "data": ...}.
 */
public class WXModel<T> {

    private int error_code;
    private String error_msg;
    private T data;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
