package com.dratavia.park.activities.model.model;

import java.util.List;

/**
 * One sign-up address with its time slots.
 */
public class ActivitiesSignUpGroupBean {
    private int id;
    private String address;
    private List<ActivitiesSignUpTimeBean> activities;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ActivitiesSignUpTimeBean> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivitiesSignUpTimeBean> activities) {
        this.activities = activities;
    }

    /**
     * The slot of this address whose select flag is set, or null when none is.
     */
    public ActivitiesSignUpTimeBean getSelectTimeBean() {
        if (activities != null) {
            for (ActivitiesSignUpTimeBean timeBean : activities) {
                if (timeBean != null && timeBean.isSelect()) {
                    return timeBean;
                }
            }
        }
        return null;
    }
}
