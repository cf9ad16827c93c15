package com.dratavia.park.me.ui.adapter;

/**
 * 购物车信息
 */

public class ShoppingCartBean {
}
