package com.dratavia.park.grow.model.model;

/**
 * One page of the self-study banner: an image URL, or a drawable resource when the URL is empty.
 */
public class SelfStudyBannerBean {
    private String url;
    private int res;

    public SelfStudyBannerBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public int getRes() {
        return res;
    }
}
