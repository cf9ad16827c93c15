package com.dratavia.park.discount.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A discount package ("combo"): its items, each with its skus; the first item is the main product.
 */
public class DisPackageDetail implements Serializable {

    private int combo_id;
    private String name;
    private List<DisPackageSkuParent> sku_list;

    public int getCombo_id() {
        return combo_id;
    }

    public void setCombo_id(int combo_id) {
        this.combo_id = combo_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DisPackageSkuParent> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<DisPackageSkuParent> sku_list) {
        this.sku_list = sku_list;
    }
}
