/*
 * Serializable wrapper around one TopicBean list. The list is stored and returned as given and
 * stays null until set.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the topic list.
 */
public class TopicBeanParent implements Serializable {

    private List<TopicBean> list;

    public List<TopicBean> getList() {
        return list;
    }

    public void setList(List<TopicBean> list) {
        this.list = list;
    }
}
