/*
 * Mutable request body for creating a points exchange order. It holds the recipient's contact and
 * address, the product and quantity, a note, and optional links to a lottery win or a puzzle
 * exchange. Every field has a getter and a setter and none is checked, so the caller decides which
 * fields apply to a given kind of exchange. Unset ints default to 0 and unset strings to null.
 */
package com.dratavia.park.point.model.model;

/**
 * What a points exchange order sends (integral/build/order); see PointProductInteractorImpl.
 */
public class PointOrderSaveBean {

    private String address;
    private int integral_product_id;
    private String name;
    private String note;
    private String phone;
    /**
     * Quantity as given; this class applies no range to it.
     */
    private int product_num;
    /**
     * A string, unlike the other ids, so it defaults to null rather than 0.
     */
    private String win_id;//抽奖纪录id
    /**
     * Defaults to 0 when never set.
     */
    private int puzzle_exchange_id;//拼图兑换id

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIntegral_product_id() {
        return integral_product_id;
    }

    public void setIntegral_product_id(int integral_product_id) {
        this.integral_product_id = integral_product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getWin_id() {
        return win_id;
    }

    public void setWin_id(String win_id) {
        this.win_id = win_id;
    }

    public int getPuzzle_exchange_id() {
        return puzzle_exchange_id;
    }

    public void setPuzzle_exchange_id(int puzzle_exchange_id) {
        this.puzzle_exchange_id = puzzle_exchange_id;
    }
}
