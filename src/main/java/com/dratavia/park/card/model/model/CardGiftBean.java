/*
 * Holds one gift card entry from a gift card list response as plain fields with getters and
 * setters, and carries no logic of its own.
 */
package com.dratavia.park.card.model.model;

public class CardGiftBean {

    private int id;
    private int gift_card_id;
    private String gift_card_code;
    private long use_start;
    /**
     * The presenter reads this as seconds since the epoch and multiplies it by 1000 before making
     * a Date for the expiry day.
     */
    private long use_end;
    /**
     * Amounts are kept as text, so the presenter shows them as given, with no arithmetic or
     * rounding.
     */
    private String amount;
    private String used_amount;
    private String available_amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGift_card_id() {
        return gift_card_id;
    }

    public void setGift_card_id(int gift_card_id) {
        this.gift_card_id = gift_card_id;
    }

    public String getGift_card_code() {
        return gift_card_code;
    }

    public void setGift_card_code(String gift_card_code) {
        this.gift_card_code = gift_card_code;
    }

    public long getUse_start() {
        return use_start;
    }

    public void setUse_start(long use_start) {
        this.use_start = use_start;
    }

    public long getUse_end() {
        return use_end;
    }

    public void setUse_end(long use_end) {
        this.use_end = use_end;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUsed_amount() {
        return used_amount;
    }

    public void setUsed_amount(String used_amount) {
        this.used_amount = used_amount;
    }

    public String getAvailable_amount() {
        return available_amount;
    }

    public void setAvailable_amount(String available_amount) {
        this.available_amount = available_amount;
    }
}
