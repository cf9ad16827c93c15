/*
 * Carries the tracking data in three fields behind plain getters and setters.
 */
package com.dratavia.park.shopping.model.bean;

import java.util.List;

/**
 * Shipment tracking of an order: the carrier, the waybill number and the states, newest first.
 */
public class LogisticsBean {
    private String express_name;
    private String express_code;
    /**
     * Nothing here checks content, so it can be null or empty exactly as it was set, and callers
     * must check it before iterating.
     */
    private List<LogisticsStateBean> content;

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public List<LogisticsStateBean> getContent() {
        return content;
    }

    public void setContent(List<LogisticsStateBean> content) {
        this.content = content;
    }
}
