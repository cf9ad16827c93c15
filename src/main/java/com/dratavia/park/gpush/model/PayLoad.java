/*
 * Carries the title and alert text of a notification, together with where a tap leads.
 */
package com.dratavia.park.gpush.model;

import com.dratavia.park.gpush.GPushMessageLocation;

import java.io.Serializable;

/**
 * The notification part of a push message: its text and where a tap leads.
 */
public class PayLoad implements Serializable {

    private String alert;

    private String title;

    /**
     * The tap destination. Its class is also Serializable, as the default serialization of PayLoad
     * needs for this field.
     */
    private GPushMessageLocation extras;

    public String getAlert() {
        return alert;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GPushMessageLocation getExtras() {
        return extras;
    }

    public void setExtras(GPushMessageLocation extras) {
        this.extras = extras;
    }
}
