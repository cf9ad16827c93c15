/*
 * Stores one province as a Realm record; CityDB and DistrictDB refer back to it through their
 * province_id strings.
 */
package com.dratavia.park.me.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProvinceDB extends RealmObject {

    private String zip;
    /**
     * Primary key, unique per province.
     */
    @PrimaryKey private String province_id;
    private String name;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
