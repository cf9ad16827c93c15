/*
 * Read-only shipping contact of an exchange order: recipient name, phone and address, each null
 * unless filled from outside.
 */
package com.dratavia.park.point.model.model;

/**
 * Where a physical exchange is sent.
 */
public class LogisticsModel {

    private String name;
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
