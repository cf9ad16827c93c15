package com.dratavia.park.store.model.model;

/**
 * A time of the booking time picker: the time sent with the booking (date, e.g. "10:00"), the
 * text shown in the wheel, and whether it can still be booked.
 */
public class BookingTime {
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
