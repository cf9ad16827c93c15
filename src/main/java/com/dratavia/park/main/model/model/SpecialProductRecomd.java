package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * The shop page's special-product entry: link_type 5 opens the new-product popup, 3 opens url as a web page.
 */
public class SpecialProductRecomd implements Serializable {

    private int link_type;
    private String url;

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
