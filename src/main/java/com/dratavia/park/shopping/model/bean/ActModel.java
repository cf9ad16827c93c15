package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One activity of an order's buy content: the activity id and type with the SKUs bought under it.
 * merge marks an entry already folded into another by ShoppingUtils.mergeActModels.
 */
public class ActModel implements Serializable {
    private int act_id;
    private int act_type;
    private List<SkuListModel> sku_list;
    private boolean merge;

    public int getAct_id() {
        return act_id;
    }

    public void setAct_id(int act_id) {
        this.act_id = act_id;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public List<SkuListModel> getSku_list() {
        return sku_list;
    }

    public void setSku_list(List<SkuListModel> sku_list) {
        this.sku_list = sku_list;
    }

    public boolean isMerge() {
        return merge;
    }

    public void setMerge(boolean merge) {
        this.merge = merge;
    }
}
