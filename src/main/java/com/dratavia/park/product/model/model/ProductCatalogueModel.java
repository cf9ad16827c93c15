/*
 * Serializable catalogue node with an int id, a name, a cover picture and a list of child nodes of
 * the same type, so entries form a tree.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A catalogue entry; top-level entries hold their second-level entries in child_type.
 */
public class ProductCatalogueModel implements Serializable {

    private int type_id;
    private String name;
    private String cover_pic;
    /**
     * Null for a node never given children; getChild_type returns this same list, not a copy.
     */
    private List<ProductCatalogueModel> child_type;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public List<ProductCatalogueModel> getChild_type() {
        return child_type;
    }

    public void setChild_type(List<ProductCatalogueModel> child_type) {
        this.child_type = child_type;
    }
}
