/*
 * Mutable holder for one add-to-cart selection: the chosen sku_id and quantity, the spec name, the
 * per-type selection map, the stock limit, current and base prices, and an optional IntegralModel.
 * It does not implement Serializable, unlike the other beans here. It performs no checks, so
 * nothing in it keeps quantity within max_num.
 */
package com.dratavia.park.product.model.model;

import java.util.Map;

public class ProAddToCar {

    private int  sku_id;
    private int  quantity;
    private String spec_name;
    /**
     * Maps a spec type key to a chosen value key, the same Map<String,String> shape that
     * ProSpecCell.getDefaultSelectSku returns.
     */
    private Map<String,String> select_sku;

    private int max_num;//库存
    private float  price;
    private float  base_price;

    private IntegralModel point_data;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public Map<String, String> getSelect_sku() {
        return select_sku;
    }

    public void setSelect_sku(Map<String, String> select_sku) {
        this.select_sku = select_sku;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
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

    public IntegralModel getPoint_data() {
        return point_data;
    }

    public void setPoint_data(IntegralModel point_data) {
        this.point_data = point_data;
    }
}
