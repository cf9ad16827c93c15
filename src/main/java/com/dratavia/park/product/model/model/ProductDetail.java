/*
 * Plain serializable bean for one product's detail: id, title, icon, price, a presale flag with
 * its text and end time, and a nested ProductExtras. Each getter returns its field as stored, and
 * each setter overwrites it without any check.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * Product detail (product/view); pre_sale_end_time is in seconds.
 */
public class ProductDetail implements Serializable {

    private int id;
    private String title;
    private String icon;
    /**
     * A float price, so amounts such as 0.1 are not exact in binary; round or format before
     * showing or comparing.
     */
    private float price;
    private boolean preSale;
    private String pre_sale_str;
    /**
     * A long holding seconds; multiply by 1000 before comparing it with millisecond clocks such as
     * System.currentTimeMillis.
     */
    private long pre_sale_end_time;
    /**
     * Stays null until setProduct_extras is called, so readers must check it before use.
     */
    private ProductExtras product_extras;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public boolean isPreSale() {
        return preSale;
    }

    public void setPreSale(boolean preSale) {
        this.preSale = preSale;
    }

    public String getPre_sale_str() {
        return pre_sale_str;
    }

    public void setPre_sale_str(String pre_sale_str) {
        this.pre_sale_str = pre_sale_str;
    }

    public long getPre_sale_end_time() {
        return pre_sale_end_time;
    }

    public void setPre_sale_end_time(long pre_sale_end_time) {
        this.pre_sale_end_time = pre_sale_end_time;
    }

    public ProductExtras getProduct_extras() {
        return product_extras;
    }

    public void setProduct_extras(ProductExtras product_extras) {
        this.product_extras = product_extras;
    }
}
