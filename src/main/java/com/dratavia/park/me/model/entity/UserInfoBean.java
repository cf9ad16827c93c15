package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 会员信息 (member/getuserinfo)
 */
@com.alibaba.fastjson.annotation.JSONType(parseFeatures = com.alibaba.fastjson.parser.Feature.SupportNonPublicField)
public class UserInfoBean implements Serializable {

    private String name;
    private String nick_name;
    private String avatar;
    private String birthday;
    private String address;
    private String relation;
    private int level;
    private int point;
    private int grow;
    private long time;
    private int cardid;
    @com.alibaba.fastjson.annotation.JSONField(name = "is_sign")
    private int isSign;
    private int is_receive_puzzle;

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getRelation() {
        return relation;
    }

    public int getLevel() {
        return level;
    }

    public int getPoint() {
        return point;
    }

    public int getGrow() {
        return grow;
    }

    public long getTime() {
        return time;
    }

    public int getCardid() {
        return cardid;
    }

    public int getIsSign() {
        return isSign;
    }

    public int getIs_receive_puzzle() {
        return is_receive_puzzle;
    }
}
