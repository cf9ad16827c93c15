/*
 * Plain Serializable holder with a getter and setter per field; every field starts at 0 or null
 * until set.
 */
package com.dratavia.park.discount.model.model;

import java.io.Serializable;

/**
 * The sku shown on the flash-sale detail.
 */
public class SkuDetailModel implements Serializable {

    /**
     * id and product_id are separate numbers; nothing here links them to another model's ids.
     */
    private int id;
    private int product_id;
    private String product_name;
    /**
     * spec_name and sub_title may be null, so a view showing them should handle a missing value.
     */
    private String spec_name;
    private String sub_title;
    private String image_url;
    /**
     * Stored as text, not a number; parse it before arithmetic, for example "120.00" to 120.00.
     */
    private String base_price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }
}
