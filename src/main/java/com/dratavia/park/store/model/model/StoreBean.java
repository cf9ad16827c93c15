/*
 * Holds one store's details for the list and booking screens: name, pictures, hours, address, map
 * point, status, phone numbers and feature lines. Lists are stored and returned as given, with no
 * copy, so changing a list got from a getter changes the bean.
 */
package com.dratavia.park.store.model.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A store. It goes to the booking screen as the "store_data" extra, so it is Serializable.
 */
public class StoreBean implements Serializable {
    /**
     * An int, so a store with no id set reads 0.
     */
    private int store_id;
    private String store_name;
    private String cover_pic;
    /**
     * Declared as ArrayList rather than List, so callers must pass an ArrayList.
     */
    private ArrayList<String> pics;
    /**
     * Marks such as "new_store".
     */
    private String show_tag;
    /**
     * Opening hours are kept as display text and not parsed.
     */
    private String business_hours;
    private String address;
    /**
     * Coordinates are primitives, so a store with none set reads 0.0, 0.0 rather than null.
     */
    private double point_latitude;
    private double point_longitude;
    /**
     * 1 takes bookings.
     */
    private int store_status;
    /**
     * A store may have several numbers; the list is null when none was set.
     */
    private List<String> phone;
    /**
     * Feature lines in the order given; null until set.
     */
    private List<ArticleBean> article_list;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public String getShow_tag() {
        return show_tag;
    }

    public void setShow_tag(String show_tag) {
        this.show_tag = show_tag;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getPoint_latitude() {
        return point_latitude;
    }

    public void setPoint_latitude(double point_latitude) {
        this.point_latitude = point_latitude;
    }

    public double getPoint_longitude() {
        return point_longitude;
    }

    public void setPoint_longitude(double point_longitude) {
        this.point_longitude = point_longitude;
    }

    public int getStore_status() {
        return store_status;
    }

    public void setStore_status(int store_status) {
        this.store_status = store_status;
    }

    public List<String> getPhone() {
        return phone;
    }

    public void setPhone(List<String> phone) {
        this.phone = phone;
    }

    public List<ArticleBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleBean> article_list) {
        this.article_list = article_list;
    }
}
