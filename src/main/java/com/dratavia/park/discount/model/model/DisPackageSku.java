/*
 * Plain Serializable holder with getters and setters. No method here ties display or select to
 * each other or to any other field, so keeping a single shown or chosen sku per item is up to the
 * code that sets them.
 */
package com.dratavia.park.discount.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One sku of a package item: price is the package price, base_price the original; display marks the sku shown for its item and select whether it is chosen (both also set on the client).
 */
public class DisPackageSku implements Serializable {

    private int sku_id;
    private int product_id;
    private String title;
    private String icon;
    private String spec;
    private String simpleSpec;
    /**
     * May be null when never set; no default list is created.
     */
    private List<String> params;
    /**
     * The saving is base_price - price, for example 99.0 - 79.0 = 20.0. These are floats, so
     * format them to two decimals before display.
     */
    private float price;
    private float base_price;
    /**
     * Both flags start false. Being plain fields, they are serialized with the object, so a chosen
     * state survives passing the object through a Bundle.
     */
    private boolean display;
    private boolean select;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSimpleSpec() {
        return simpleSpec;
    }

    public void setSimpleSpec(String simpleSpec) {
        this.simpleSpec = simpleSpec;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = params;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getBase_price() {
        return base_price;
    }

    public void setBase_price(float base_price) {
        this.base_price = base_price;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
