/*
 * Carries only uid, token and nick_name, a subset of LoginBean's fields, each readable and none
 * settable from code.
 */
package com.dratavia.park.login.model.entity;

import java.io.Serializable;

/**
 * 注册返回的用户信息 (user/register)
 */
public class RegisterBean implements Serializable {

    private int uid;
    private String token;
    private String nick_name;

    public int getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getNick_name() {
        return nick_name;
    }
}
