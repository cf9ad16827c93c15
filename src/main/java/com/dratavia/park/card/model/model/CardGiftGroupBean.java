/*
 * Pairs a list of gift card entries with a separate count; the presenter treats the group as empty
 * when the count is 0 or when the list is empty.
 */
package com.dratavia.park.card.model.model;

import java.util.List;

public class CardGiftGroupBean {
    private List<CardGiftBean> lists;

    private int gift_count;

    public List<CardGiftBean> getLists() {
        return lists;
    }

    public void setLists(List<CardGiftBean> lists) {
        this.lists = lists;
    }

    public int getGift_count() {
        return gift_count;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }
}
