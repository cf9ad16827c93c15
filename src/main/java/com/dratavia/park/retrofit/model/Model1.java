package com.dratavia.park.retrofit.model;

/**
 * The envelope of most answers: {"http_code": 200, "msg": "...", "data": ...}. A code other than
 * 200 is a refusal, and msg says why.
 */
public class Model1<T> {

    private int http_code;
    private String msg;
    private T data;

    public int getHttp_code() {
        return http_code;
    }

    public void setHttp_code(int http_code) {
        this.http_code = http_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
