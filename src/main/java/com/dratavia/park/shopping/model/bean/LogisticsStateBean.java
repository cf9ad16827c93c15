package com.dratavia.park.shopping.model.bean;

/**
 * One shipment state: what happened and when, as the carrier wrote it.
 */
public class LogisticsStateBean {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
