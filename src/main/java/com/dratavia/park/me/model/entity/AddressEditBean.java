/*
 * Carries the fields of an address to add or change. They match the detail bean's fields but
 * without the addressName map. Every field except tel has a getter and setter, and the ints
 * default to 0 when unset.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 新增/修改地址的请求参数
 */
public class AddressEditBean implements Serializable {

    /**
     * id is 0 unless set, and the class itself does not tell a new address from an edit.
     */
    private int id;
    private String realname;
    private String mobile;
    /**
     * tel starts as an empty string rather than null, and this class has no setter for it. Through
     * this class's own methods, getTel therefore returns "" and never null.
     */
    private String tel = "";
    private String address;
    private String postcode;
    private int province_id;
    private int city_id;
    private int area_id;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
