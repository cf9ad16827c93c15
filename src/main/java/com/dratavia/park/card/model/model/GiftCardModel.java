/*
 * Wraps a gift card list response: the detailed cards, a count, and two int codes, type and
 * consumptionType, whose meanings this class does not fix. Being Serializable, it can be passed
 * whole when each list item is serializable too.
 */
package com.dratavia.park.card.model.model;

import java.io.Serializable;
import java.util.List;

public class GiftCardModel implements Serializable{
   private int type;
    private int consumptionType;
    private List<GiftCardDetailModel> lists;
    private int gift_count;

    public int getConsumptionType() {
        return consumptionType;
    }

    public void setConsumptionType(int consumptionType) {
        this.consumptionType = consumptionType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<GiftCardDetailModel> getLists() {
        return lists;
    }

    public void setLists(List<GiftCardDetailModel> lists) {
        this.lists = lists;
    }

    public int getGift_count() {
        return gift_count;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }
}
