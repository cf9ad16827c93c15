/*
 * Serializable bean for one purchasable variant of a product: its id, spec keys, current and base
 * prices, stock, icon, a coupon flag and an IntegralModel. Plain accessors only; the class does no
 * matching, pricing or stock checks itself.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One sku of a product spec: pid is the sku id, params the spec name keys it combines, quantity its stock.
 */
public class ProductSpecSku implements Serializable {

    private int pid;
    /**
     * Stores the caller's own list reference and is null until set, so code must check for null
     * before iterating.
     */
    private List<String> params;
    private float price;
    /**
     * Both prices are float, so compare them with a tolerance or after rounding rather than with
     * ==.
     */
    private float base_price;
    /**
     * A plain int with no lower bound enforced here; 0 or a negative value is stored as given.
     */
    private int quantity;
    private String icon;
    private int is_use_coupon;
    /**
     * Null until setPoint_data is called.
     */
    private IntegralModel point_data;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIs_use_coupon() {
        return is_use_coupon;
    }

    public void setIs_use_coupon(int is_use_coupon) {
        this.is_use_coupon = is_use_coupon;
    }

    public IntegralModel getPoint_data() {
        return point_data;
    }

    public void setPoint_data(IntegralModel point_data) {
        this.point_data = point_data;
    }
}
