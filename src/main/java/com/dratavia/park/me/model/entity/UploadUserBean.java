package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 会员信息提交 (member/setinfo "user")
 */
public class UploadUserBean implements Serializable {

    private String name;
    private String address;
    private int relation;
    private String birthday;

    public UploadUserBean(String name, String address, int relation, String birthday) {
        this.name = name;
        this.address = address;
        this.relation = relation;
        this.birthday = birthday;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRelation() {
        return relation;
    }

    public String getBirthday() {
        return birthday;
    }
}
