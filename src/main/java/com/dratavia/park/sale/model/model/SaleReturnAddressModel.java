/*
 * Read-only return address with consignee, phone and address parts. It has the fields of
 * SaleDetailCongineeModel except shop_name, and no setters.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 退货的收货地址
 */
public class SaleReturnAddressModel implements Serializable {
    private String consignee;
    private String tel;
    private String province;
    private String city;
    private String area;
    private String address;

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
}
