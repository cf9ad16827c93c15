/*
 * Holds one discounted sku as the server sends it, plus three cart-side flags, and turns it into a
 * cart row through toCartShopDetailBean. Plain accessors carry the data; the conversion is the
 * only logic.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * One sku of a store-wide discount product (act_type 6), offered at price instead of base_price,
 * limit_num pieces at most. parent_product_id, alreadyAddToCart and select are set by the cart
 * screen, not by the server.
 */
public class DiscountProductDetail implements Serializable {

    private int act_id;
    private int product_id;
    private int sku_id;
    private String product_title;
    private String icon;
    /**
     * Prices are floats and carry binary rounding; 0.1f, for example, is stored as about
     * 0.100000001490116.
     */
    private float price;
    private float base_price;
    /**
     * Copied into the cart row as is; nothing here caps a quantity by it.
     */
    private int limit_num;
    private int parent_product_id;
    /**
     * Not copied into the cart row; it stays on this object only.
     */
    private boolean alreadyAddToCart;
    private boolean select;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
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

    public float getBase_price() {
        return base_price;
    }

    public void setBase_price(float base_price) {
        this.base_price = base_price;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(int limit_num) {
        this.limit_num = limit_num;
    }

    public int getParent_product_id() {
        return parent_product_id;
    }

    public void setParent_product_id(int parent_product_id) {
        this.parent_product_id = parent_product_id;
    }

    public boolean isAlreadyAddToCart() {
        return alreadyAddToCart;
    }

    public void setAlreadyAddToCart(boolean alreadyAddToCart) {
        this.alreadyAddToCart = alreadyAddToCart;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * The cart row for this sku: a store-wide discount row (act_type 6, type 3) holding one piece,
     * limit_num pieces at most.
     */
    public CartShopDetailBean toCartShopDetailBean() {
        // Each call builds a new bean, so edits to the row do not reach this object.
        CartShopDetailBean bean = new CartShopDetailBean();
        // Row type and act_type are fixed values, not read from any field, so every converted row
        // is type 3 with act_type 6.
        bean.setType(3);
        bean.setAct_id(act_id);
        bean.setAct_type(6);
        bean.setProduct_id(product_id);
        bean.setSku_id(sku_id);
        bean.setProduct_title(product_title);
        bean.setIcon(icon);
        bean.setPrice(price);
        bean.setBase_price(base_price);
        bean.setLimit_num(limit_num);
        // Every new row starts at one piece.
        bean.setQuantity(1);
        bean.setParent_product_id(parent_product_id);
        // Selection carries over, so a chosen sku stays chosen in the cart row.
        bean.setSelect(select);
        return bean;
    }
}
