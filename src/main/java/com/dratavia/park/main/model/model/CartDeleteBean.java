/*
 * Holds two lists of cart items, one under a login name and one under a local name. Both start as
 * empty ArrayLists rather than null, so callers can add to them at once, but the setters can
 * replace them with any list.
 */
package com.dratavia.park.main.model.model;

import java.util.ArrayList;
import java.util.List;

public class CartDeleteBean {
    private List<CartShopDetailBean> loginShoplList = new ArrayList<>();
    private List<CartShopDetailBean> localShoplList = new ArrayList<>();

    public List<CartShopDetailBean> getLoginShoplList() {
        return loginShoplList;
    }

    public void setLoginShoplList(List<CartShopDetailBean> loginShoplList) {
        this.loginShoplList = loginShoplList;
    }

    public List<CartShopDetailBean> getLocalShoplList() {
        return localShoplList;
    }

    public void setLocalShoplList(List<CartShopDetailBean> localShoplList) {
        this.localShoplList = localShoplList;
    }
}
