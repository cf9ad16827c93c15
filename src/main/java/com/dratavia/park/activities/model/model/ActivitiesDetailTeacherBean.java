/*
 * Plain data holder for a teacher's name, photo and description, set through setters and returned
 * unchanged; it holds no logic and derives nothing.
 */
package com.dratavia.park.activities.model.model;

/**
 * Teacher shown on an activity detail.
 */
public class ActivitiesDetailTeacherBean {
    private String name;
    private String photo;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
