package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A server answer that carries only a message to show.
 */
public class MsgBean implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
