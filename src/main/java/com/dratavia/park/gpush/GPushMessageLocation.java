package com.dratavia.park.gpush;

import com.dratavia.park.gpush.model.CustomField;

import java.io.Serializable;

/**
 * Where a push message leads: location_type "h5" (location_action is the url) or "local"
 * (location_action names the native page, custom_field carries its ids). Passed to
 * NotificationReceiver as a Serializable extra.
 */
public class GPushMessageLocation implements Serializable {

    private String location_type;

    private String location_action;

    private CustomField custom_field;

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getLocation_action() {
        return location_action;
    }

    public void setLocation_action(String location_action) {
        this.location_action = location_action;
    }

    public CustomField getCustom_field() {
        return custom_field;
    }

    public void setCustom_field(CustomField custom_field) {
        this.custom_field = custom_field;
    }
}
