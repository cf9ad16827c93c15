/*
 * Read-only record of a member's child: id, name, birthday and gender, all kept as strings with
 * getters only. Any field not filled in stays null.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 会员的孩子
 */
public class ChildBean implements Serializable {

    private String childid;
    private String name;
    private String birthday;
    private String gender;

    public String getChildid() {
        return childid;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }
}
