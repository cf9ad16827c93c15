/*
 * Holds the display data for one order row in a serializable object: order time and state text,
 * one item's icon, name, spec, color, count and prices, and totals. Nothing here computes or
 * checks one field from another, so shoppingTotalPrice and shoppingTotalNum hold whatever the
 * caller set and are not derived from shoppingPrice and shoppingNum.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * Description : 订单列表
 */
public class MyOrderBean implements Serializable {

    /**
     * This field is declared apart from the others, above its accessors. Its placement has no
     * effect, and like the other strings it stays null until set.
     */
    private String orderYTDTime;

    public String getOrderYTDTime() {
        return orderYTDTime;
    }

    public void setOrderYTDTime(String orderYTDTime) {
        this.orderYTDTime = orderYTDTime;
    }

    private String orderTime;
    private String orderState;
    private String shoppingIcon;
    private String shoppingName;
    private String shoppingSpecific;
    private String shoppingColor;
    private int shoppingNum;
    /**
     * The prices are floats that nothing recalculates. For example, setting shoppingPrice to 12.5
     * and shoppingNum to 2 leaves shoppingTotalPrice at 0.0 until its own setter is called with
     * 25.0.
     */
    private float shoppingPrice;
    private float shoppingOriginalPrice;
    private float shoppingTotalPrice;
    private String shoppingState;
    /**
     * shoppingTotalNum is independent of shoppingNum, and the bean enforces no relation between
     * them, so a total lower than shoppingNum is accepted.
     */
    private int shoppingTotalNum;
    /**
     * orderLeftState and orderRightState are plain strings with no fixed set of values. Any text
     * the caller stores is returned unchanged.
     */
    private String orderLeftState;
    private String orderRightState;


    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getShoppingIcon() {
        return shoppingIcon;
    }

    public void setShoppingIcon(String shoppingIcon) {
        this.shoppingIcon = shoppingIcon;
    }

    public String getShoppingName() {
        return shoppingName;
    }

    public void setShoppingName(String shoppingName) {
        this.shoppingName = shoppingName;
    }

    public String getShoppingSpecific() {
        return shoppingSpecific;
    }

    public void setShoppingSpecific(String shoppingSpecific) {
        this.shoppingSpecific = shoppingSpecific;
    }

    public String getShoppingColor() {
        return shoppingColor;
    }

    public void setShoppingColor(String shoppingColor) {
        this.shoppingColor = shoppingColor;
    }

    public int getShoppingNum() {
        return shoppingNum;
    }

    public void setShoppingNum(int shoppingNum) {
        this.shoppingNum = shoppingNum;
    }

    public float getShoppingPrice() {
        return shoppingPrice;
    }

    public void setShoppingPrice(float shoppingPrice) {
        this.shoppingPrice = shoppingPrice;
    }

    public float getShoppingOriginalPrice() {
        return shoppingOriginalPrice;
    }

    public void setShoppingOriginalPrice(float shoppingOriginalPrice) {
        this.shoppingOriginalPrice = shoppingOriginalPrice;
    }

    public float getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    public void setShoppingTotalPrice(float shoppingTotalPrice) {
        this.shoppingTotalPrice = shoppingTotalPrice;
    }

    public String getShoppingState() {
        return shoppingState;
    }

    public void setShoppingState(String shoppingState) {
        this.shoppingState = shoppingState;
    }

    public int getShoppingTotalNum() {
        return shoppingTotalNum;
    }

    public void setShoppingTotalNum(int shoppingTotalNum) {
        this.shoppingTotalNum = shoppingTotalNum;
    }

    public String getOrderLeftState() {
        return orderLeftState;
    }

    public void setOrderLeftState(String orderLeftState) {
        this.orderLeftState = orderLeftState;
    }

    public String getOrderRightState() {
        return orderRightState;
    }

    public void setOrderRightState(String orderRightState) {
        this.orderRightState = orderRightState;
    }
}
