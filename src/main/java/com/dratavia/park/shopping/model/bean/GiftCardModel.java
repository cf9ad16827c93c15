/*
 * Holds one gift card record: its code, ids, money figures and validity window, plus a selection
 * flag. It is a plain Serializable bean whose getters and setters do no checks, so any value,
 * including null strings, is stored as given. GiftCodeInteractorImpl uses it as the payload type
 * of both its check and bind responses.
 */
package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

public class GiftCardModel implements Serializable {
        private int id;

        private String gift_card_code;
        private int gift_card_id;
        /**
         * Amounts are Strings, so any total or comparison needs parsing first, and nothing here
         * checks that they are numeric.
         */
        private String amount;
        private String available_amount;
        private String used_amount;
        private long use_start;
        private long use_end;
        /**
         * Selection state that defaults to false; it is not transient, so it is serialized with
         * the other fields.
         */
        private boolean isChecked;

    public String getGift_card_code() {
        return gift_card_code;
    }

    public void setGift_card_code(String gift_card_code) {
        this.gift_card_code = gift_card_code;
    }

    public String getAvailable_amount() {
        return available_amount;
    }

    public void setAvailable_amount(String available_amount) {
        this.available_amount = available_amount;
    }

    public String getUsed_amount() {
        return used_amount;
    }

    public void setUsed_amount(String used_amount) {
        this.used_amount = used_amount;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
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
}
