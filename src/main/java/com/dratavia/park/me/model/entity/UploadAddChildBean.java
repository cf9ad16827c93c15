package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 新增的孩子 (member/setinfo "addChilds")
 */
public class UploadAddChildBean implements Serializable {

    private String name;
    private String birthday;
    private int gender;

    public UploadAddChildBean(String name, String birthday, int gender) {
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }
}
