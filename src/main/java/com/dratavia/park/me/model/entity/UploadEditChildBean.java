package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 修改的孩子 (member/setinfo "editChilds")
 */
public class UploadEditChildBean implements Serializable {

    private String childid;
    private String name;
    private int gender;

    public UploadEditChildBean(String childid, String name, int gender) {
        this.childid = childid;
        this.name = name;
        this.gender = gender;
    }

    public String getChildid() {
        return childid;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }
}
