/*
 * Stores one city as a Realm record; it links to its province only through the province_id string,
 * so moving from a city to its province needs a query on that id.
 */
package com.dratavia.park.me.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityDB extends RealmObject {

    private String zip;
    /**
     * city_id is the Realm primary key, so it is unique among CityDB records and is the value used
     * to find or replace a city.
     */
    @PrimaryKey private String city_id;
    private String province_id;
    private String name;

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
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
