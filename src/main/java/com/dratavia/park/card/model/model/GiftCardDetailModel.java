/*
 * Holds one gift card's full record: its validity window, code, face value, used and remaining
 * amounts, a rule text, a flag and a list of cash entries. It is Serializable so it can be passed
 * whole, for example in an Intent; for that to succeed, every element of cash_list must be
 * serializable too.
 */
package com.dratavia.park.card.model.model;

import java.io.Serializable;
import java.util.List;

public class GiftCardDetailModel implements Serializable {
  private int id;

    private int type;

    private long use_start;
    private long use_end;
    private int gift_card_id;
    private String gift_card_code;
    private String amount;
    private String used_amount;
    private String available_amount;
    private String rule;
    /**
     * The getter is named isBack() and the setter setBack(), following the bean convention for a
     * boolean, so tools that map by bean property see the property as "back".
     */
    private boolean isBack;
    /**
     * Stays null until set, so callers reading cash_list must handle null as well as an empty
     * list.
     */
    private List<GiftCardCashModel> cash_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<GiftCardCashModel> getCash_list() {
        return cash_list;
    }

    public void setCash_list(List<GiftCardCashModel> cash_list) {
        this.cash_list = cash_list;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }
}
