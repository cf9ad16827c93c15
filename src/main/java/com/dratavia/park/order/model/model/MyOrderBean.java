/*
 * Holds one row of an order list as plain mutable properties: order-level text (two times and
 * three state labels) alongside one product's display data, quantities and prices. Every getter
 * returns the stored value unchanged and every setter overwrites it, so no field is checked or
 * derived from another. Keeping the fields consistent is left to whoever fills the bean.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;

public class MyOrderBean implements Serializable{
    /**
     * orderTime and orderYTDTime are independent strings; neither is parsed or derived from the
     * other here.
     */
    private String orderTime;
    private String orderYTDTime;
    private String orderState;
    private String orderLeftState;
    private String orderRightState;

    private String shoppingIcon;
    private String shoppingName;
    private String shoppingSpecific;
    private String shoppingColor;
    private int shoppingNum;
    /**
     * Prices are float, so many decimal amounts are approximated: 19.9f is stored as about
     * 19.899999618, and sums of such values can drift in the last cents when formatted.
     */
    private float shoppingPrice;
    private float shoppingOriginalPrice;
    /**
     * Stored as given, not computed from shoppingNum times shoppingPrice; setting num 2 and price
     * 10 leaves this at 0 until it is set explicitly.
     */
    private float shoppingTotalPrice;
    private String shoppingState;
    /**
     * Separate from shoppingNum and never summed from it; it reads 0 until set.
     */
    private int shoppingTotalNum;
    public String getOrderYTDTime() {
        return orderYTDTime;
    }

    public void setOrderYTDTime(String orderYTDTime) {
        this.orderYTDTime = orderYTDTime;
    }

    public int getShoppingTotalNum() {
        return shoppingTotalNum;
    }

    public void setShoppingTotalNum(int shoppingTotalNum) {
        this.shoppingTotalNum = shoppingTotalNum;
    }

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

    /**
     * The left and right state strings are set independently of orderState, and nothing keeps the
     * three in step.
     */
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
