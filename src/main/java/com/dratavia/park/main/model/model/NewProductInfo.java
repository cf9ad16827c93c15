package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * A new product in the popup. code is its product id; online_time (seconds since the epoch) is when
 * it goes on sale; relation holds its two related pictures or videos.
 */
public class NewProductInfo implements Serializable {

    private String code;
    private String title;
    private String introduce;
    private String image;
    private int online_time;
    private List<NewProductRelation> relation;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOnline_time() {
        return online_time;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public List<NewProductRelation> getRelation() {
        return relation;
    }

    public void setRelation(List<NewProductRelation> relation) {
        this.relation = relation;
    }
}
