/*
 * Plain holder for one recommended product: product_id starts at 0 and image_url and
 * recommendation start null until their setters run, and no setter checks its input.
 */
package com.dratavia.park.grow.model.model;

/**
 * A product a recommender recommends, with their words on it.
 */
public class VRecommendDetailProduct {
    /**
     * Only the product's id is kept here, not the product itself.
     */
    private int product_id;
    private String image_url;
    private String recommendation;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }
}
