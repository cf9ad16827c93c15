package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 邀请统计
 */
public class UserInviteStatic implements Serializable {

    private int register;

    public int getRegister() {
        return register;
    }
}
