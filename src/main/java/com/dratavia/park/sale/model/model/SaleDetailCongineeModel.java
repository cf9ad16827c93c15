/*
 * Read-only contact and address of a service order, with the address split into province, city,
 * area and street line. Its fields match SaleReturnAddressModel's with shop_name added, and none
 * has a setter.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 售后单的退货收货人和地址
 */
public class SaleDetailCongineeModel implements Serializable {
    private String consignee;
    private String tel;
    private String province;
    private String city;
    private String area;
    private String address;
    private String shop_name;

    public String getConsignee() {
        return consignee;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getShop_name() {
        return shop_name;
    }
}
