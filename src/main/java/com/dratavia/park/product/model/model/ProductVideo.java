/*
 * Serializable bean for one video entry: name, URL, image, size and times, all strings with plain
 * accessors.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * A video recommended on the product detail.
 */
public class ProductVideo implements Serializable {

    private String video_name;
    private String video_url;
    private String image;
    /**
     * Size and times are kept as text exactly as given; nothing here parses them, so sorting or
     * arithmetic on them needs conversion first.
     */
    private String size;
    private String times;

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
