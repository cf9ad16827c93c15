package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The Discover tab's head: its categories (id to name) and headline articles and activities.
 */
public class GrowHomeTitleBean implements Serializable {

    private Map<String, String> category;
    private List<HeadLineModel> headlines;

    public Map<String, String> getCategory() {
        return category;
    }

    public void setCategory(Map<String, String> category) {
        this.category = category;
    }

    public List<HeadLineModel> getHeadlines() {
        return headlines;
    }

    public void setHeadlines(List<HeadLineModel> headlines) {
        this.headlines = headlines;
    }
}
