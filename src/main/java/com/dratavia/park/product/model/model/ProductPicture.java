/*
 * Serializable wrapper around one list of image strings; the setter keeps the given list
 * reference, and the getter returns it, null until set.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * The pictures of a product.
 */
public class ProductPicture implements Serializable {

    private List<String> product_image;

    public List<String> getProduct_image() {
        return product_image;
    }

    public void setProduct_image(List<String> product_image) {
        this.product_image = product_image;
    }
}
