package com.dratavia.park.card.model.model;

import java.io.Serializable;

/**
 * One use of a gift card: type 1 a purchase, 3 a refund; where, when (seconds) and how much.
 */
public class GiftCardCashModel implements Serializable {
    private int type;
    private String shop_name;
    private long created_at;
    private String amount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
