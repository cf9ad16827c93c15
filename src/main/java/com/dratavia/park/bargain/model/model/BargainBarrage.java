/*
 * Plain Serializable data holder for one barrage entry, with getters and setters only and no
 * checks on any value.
 */
package com.dratavia.park.bargain.model.model;

import java.io.Serializable;

/**
 * One barrage line: type 0 someone launched, type 1 someone cut price, else the plain text.
 */
public class BargainBarrage implements Serializable {

    private int type;
    private String nickname;
    /**
     * Held as text, so no arithmetic or rounding is done on it in this class.
     */
    private String price;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
