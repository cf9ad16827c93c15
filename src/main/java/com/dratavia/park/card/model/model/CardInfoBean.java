package com.dratavia.park.card.model.model;

/**
 * One row of the card list. type: -1 gift card header, -2 coupon header, 1 gift card, 2 coupon,
 * 3 no gift card, 4 no coupon. num is a header's card count.
 */
public class CardInfoBean {
    private int type;
    private int num;
    private String rightText;
    private String title;
    private String balance;
    private String time;
    private String icon;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
