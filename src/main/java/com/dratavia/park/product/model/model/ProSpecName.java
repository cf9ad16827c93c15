package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * One value of a spec type: id is the value that sku params name; typeNmae is the key of its type, set on the client.
 */
public class ProSpecName implements Serializable {

    private String id;
    private String typeNmae;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeNmae() {
        return typeNmae;
    }

    public void setTypeNmae(String typeNmae) {
        this.typeNmae = typeNmae;
    }
}
