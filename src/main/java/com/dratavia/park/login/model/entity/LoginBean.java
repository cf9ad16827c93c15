/*
 * The class has getters only and no setters or constructor, so its fields change only by
 * reflection or deserialization, and Serializable lets one instance travel in an Intent extra or
 * Bundle.
 */
package com.dratavia.park.login.model.entity;

import java.io.Serializable;

/**
 * 登录返回的用户信息 (user/login, user/smslogin)
 */
public class LoginBean implements Serializable {

    private int uid;
    private String token;
    private String refresh_token;
    /**
     * Unlike the other numeric fields this one is a long, and the class fixes no unit for it.
     */
    private long expire_time;
    private String avatar;
    private String nick_name;
    /**
     * A bare int code, and this class gives its values no meaning.
     */
    private int gender;
    private String birthday;

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }
}
