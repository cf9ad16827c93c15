/*
 * Holds one image URL behind a getter only, so it stays null unless it is set reflectively.
 */
package com.dratavia.park.login.model.entity;

import java.io.Serializable;

/**
 * 登录/注册页背景图片 (sign/image)
 */
public class SignImageBean implements Serializable {

    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
