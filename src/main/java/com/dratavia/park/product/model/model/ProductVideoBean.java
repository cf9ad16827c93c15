/*
 * Serializable payload for a product's video data: a VideoTopBean named top, the product name, and
 * a list of VideoDetailBean entries, all null until set.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

public class ProductVideoBean implements Serializable{

    private VideoTopBean top;
    private String product_name;
    private List<VideoDetailBean> video;

    public VideoTopBean getTop() {
        return top;
    }

    public void setTop(VideoTopBean top) {
        this.top = top;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public List<VideoDetailBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoDetailBean> video) {
        this.video = video;
    }
}
