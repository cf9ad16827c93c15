/*
 * Names integer promotion type codes as public constants; the class has no state or behaviour.
 */
package com.dratavia.park.shopping.model.bean;

/**
 * 促销的类型
 */

public class Promotion {
    public static final int NON = 0;//无促销活动
    public static final int PANIC_BUYING = 1;//抢购
    public static final int BUY_GET_FREE = 2;
    public static final int FULL_QUOTA_REDUCE = 3;//满额减
    public static final int FULL_QUOTA_GIFT = 4;//满额赠
    public static final int SEC_KILL = 5;//秒杀
    public static final int INCREASE_PRICE = 6;//加价购
    public static final int FULL_COUNT_REDUCE = 7;//满件减
    public static final int FULL_COUNT_GIFT = 8;//满件赠
    public static final int FULL_QUOTA_DISCOUNT = 9;//满额折扣
    /**
     * Codes jump from 9 to 13, so they are not contiguous and cannot index an array sized by the
     * number of constants.
     */
    public static final int FULL_COUNT_DISCOUNT = 13;//满件折扣
}
