/*
 * Holds a booking's details as text only, so the success screen shows them as given without
 * parsing.
 */
package com.dratavia.park.store.model.model;

import java.io.Serializable;

/**
 * A confirmed store visit. It goes to the success screen as an extra, so it is Serializable.
 */
public class BookingResult implements Serializable {
    private String code;
    private String store_name;
    private String address;
    /**
     * Date and time are kept apart and as strings, so no format is checked here.
     */
    private String booking_date;
    private String booking_time;

    /**
     * Every field stays null until its setter is called.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }
}
