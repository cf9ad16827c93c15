/*
 * Mutable holder of shop_sn and a product list, filled through setters by whoever builds the stock
 * query.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * Desc	门店库存查询的请求：门店编号和要查的商品
 */
public class StoreCheckStockModel implements Serializable {
    private int shop_sn;
    /**
     * The list is stored as given, not copied, so later changes to it show here.
     */
    private List<StoreProductModel> products;

    public int getShop_sn() { return shop_sn; }
    public void setShop_sn(int shop_sn) { this.shop_sn = shop_sn; }

    public List<StoreProductModel> getProducts() { return products; }
    public void setProducts(List<StoreProductModel> products) { this.products = products; }
}
