package com.dratavia.park.main.model.model;

import com.dratavia.park.product.model.model.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The shop page's theme block: its picture (the first of img) and its products.
 */
public class ArProductBean implements Serializable {

    private List<SpecialBean> img;
    private List<Product> product = new ArrayList<>();

    public List<SpecialBean> getImg() {
        return img;
    }

    public void setImg(List<SpecialBean> img) {
        this.img = img;
    }

    public List<Product> getProduct() {
        return product;
    }

    public void setProduct(List<Product> product) {
        this.product = product;
    }
}
