/*
 * Holds one mini-program answer, with field names spelled as the keys above; T fixes the type of
 * data. The getters and setters only read and write fields, so a field never set keeps its
 * default: 0 for the numbers, null for error_msg and data.
 */
package com.dratavia.park.retrofit.model;

/**
 * The envelope of the mini-program answers (WXAppAPi): {"error_code": 0, "error_msg": "...",
 * "cur_time": server time, "have_order": 0 or 1, "data": ...}.
 */
public class Model4<T> {

    private int error_code;
    private String error_msg;
    private long cur_time;
    /**
     * have_order is an int flag, not a boolean, so test it against 1.
     */
    private int have_order;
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

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public int getHave_order() {
        return have_order;
    }

    public void setHave_order(int have_order) {
        this.have_order = have_order;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
