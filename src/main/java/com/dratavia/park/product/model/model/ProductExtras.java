/*
 * Serializable bean for the secondary content of a product detail: a subtitle, lists of features
 * and tags, a video link and cover, a base URL, background text and image, configuration text and
 * a card flag. It holds data only; each accessor reads or replaces one field directly, and nothing
 * is checked or derived.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * Extra texts, images and links of a product detail.
 */
public class ProductExtras implements Serializable {

    private int product_id;
    private String platform_sub_title;
    /**
     * Features and tags are null, not empty, when never set. The setters keep the caller's list
     * reference rather than a copy, so later edits to that list also appear through the getters.
     */
    private List<String> features;
    private List<String> product_tag;
    /**
     * The video URL and cover are separate strings; nothing here ensures both are present
     * together.
     */
    private String video_url;
    private String video_cover;
    private String h5_base_url;
    private String bg_text;
    private String product_bg;
    private String configuration;
    /**
     * An int rather than a boolean. It reads 0 until set, and the class gives no meaning to other
     * values.
     */
    private int is_show_card;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getPlatform_sub_title() {
        return platform_sub_title;
    }

    public void setPlatform_sub_title(String platform_sub_title) {
        this.platform_sub_title = platform_sub_title;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public List<String> getProduct_tag() {
        return product_tag;
    }

    public void setProduct_tag(List<String> product_tag) {
        this.product_tag = product_tag;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getH5_base_url() {
        return h5_base_url;
    }

    public void setH5_base_url(String h5_base_url) {
        this.h5_base_url = h5_base_url;
    }

    public String getBg_text() {
        return bg_text;
    }

    public void setBg_text(String bg_text) {
        this.bg_text = bg_text;
    }

    public String getProduct_bg() {
        return product_bg;
    }

    public void setProduct_bg(String product_bg) {
        this.product_bg = product_bg;
    }

    public String getConfiguration() {
        return configuration;
    }

    public void setConfiguration(String configuration) {
        this.configuration = configuration;
    }

    public int getIs_show_card() {
        return is_show_card;
    }

    public void setIs_show_card(int is_show_card) {
        this.is_show_card = is_show_card;
    }
}
