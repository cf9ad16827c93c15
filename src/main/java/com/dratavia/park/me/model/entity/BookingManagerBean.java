/*
 * Holds one store booking: booking and store ids, store name and address, date and time as
 * strings, a code, a status, the store's latitude and longitude, and a list of phone numbers. Only
 * status has a setter, so it is the one field this class lets callers change.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 门店预约
 */
public class BookingManagerBean implements Serializable {

    private int booking_id;
    private int store_id;
    private String store_name;
    private String address;
    private String booking_date;
    private String booking_time;
    private String code;
    private int status;
    /**
     * The coordinates are doubles and default to 0.0 when absent.
     */
    private double point_latitude;
    private double point_longitude;
    private List<String> phone;

    public int getBooking_id() {
        return booking_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getAddress() {
        return address;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getPoint_latitude() {
        return point_latitude;
    }

    public double getPoint_longitude() {
        return point_longitude;
    }

    public List<String> getPhone() {
        return phone;
    }
}
