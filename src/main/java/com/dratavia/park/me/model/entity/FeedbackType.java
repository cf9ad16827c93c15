/*
 * Read-only pair of a feedback type's numeric tid and its display name.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 反馈类型
 */
public class FeedbackType implements Serializable {

    private int tid;
    private String name;

    public int getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }
}
