package com.dratavia.park.shopping.model.bean;

/**
 * A coupon of the coupon list. type "1" is the kind the list keeps; checked marks the one in use.
 */
public class CouponsBean {
    private int id;
    private String type;
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
