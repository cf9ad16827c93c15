/*
 * Plain data holder for one page of the activity list, keeping current_page and last_page as given
 * next to that page's entries.
 */
package com.dratavia.park.activities.model.model;

import java.util.List;

/**
 * One page of the activity list with its paging position.
 */
public class ActivitiesGroupBean {
    private int current_page;
    private int last_page;
    /**
     * Stays null until setData is called, so callers reading it must handle null as well as an
     * empty list.
     */
    private List<ActivitiesBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public List<ActivitiesBean> getData() {
        return data;
    }

    public void setData(List<ActivitiesBean> data) {
        this.data = data;
    }
}
