/*
 * Plain holder for one row of the recommender list, where each field is set and read through its
 * own accessor with no checks.
 */
package com.dratavia.park.grow.model.model;

/**
 * One recommender in the list. expand is kept on the client: whether its group is open.
 */
public class VRecommendListDetailModel {
    private int id;
    private String name;
    private String position;
    private String head_image;
    private String content;
    /**
     * The array is stored and returned by reference, so callers share one array, and a null array
     * is kept as given.
     */
    private String[] tags;
    /**
     * Starts false, so each row begins closed until setExpand(true) is called, and no other field
     * depends on it.
     */
    private boolean expand;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
