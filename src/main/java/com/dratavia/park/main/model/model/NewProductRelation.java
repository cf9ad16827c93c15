package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A picture or video related to a new product: cover is shown, image (or else video_url) opens on tap.
 */
public class NewProductRelation implements Serializable {

    private String cover;
    private String image;
    private String video_url;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
