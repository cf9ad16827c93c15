package com.dratavia.park.store.model.model;

import java.io.Serializable;

/**
 * A feature line of a store: a tag and a title.
 */
public class ArticleBean implements Serializable {
    private String tag;
    private String title;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
