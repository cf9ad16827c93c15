/*
 * Serializable bean holding a single video link and its image, both strings that stay null until
 * set.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * The top video of a product.
 */
public class VideoTopBean implements Serializable {

    private String video_url;
    private String image;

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
}
