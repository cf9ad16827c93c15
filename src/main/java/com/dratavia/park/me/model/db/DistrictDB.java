/*
 * Stores one district as a Realm record that names its province and city by plain id strings.
 * These must match the ids stored in ProvinceDB and CityDB, but Realm does not check them because
 * they are not object links.
 */
package com.dratavia.park.me.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DistrictDB extends RealmObject {

    private String zip;
    /**
     * district_id is the Realm primary key, so it must be unique among districts and is the value
     * used to look one up or replace it.
     */
    @PrimaryKey private String district_id;
    private String province_id;
    private String city_id;
    private String name;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
