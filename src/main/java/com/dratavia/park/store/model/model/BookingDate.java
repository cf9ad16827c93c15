package com.dratavia.park.store.model.model;

/**
 * A day of the booking date picker: date as "yyyy/MM/dd", the text shown in the wheel, and
 * whether it can still be booked.
 */
public class BookingDate {
    private String date;
    private String text;
    private boolean status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
