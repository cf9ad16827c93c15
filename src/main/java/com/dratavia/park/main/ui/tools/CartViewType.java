/*
 * Integer view-type codes for the shopping cart list, numbered consecutively from 512 to 524. That
 * keeps them distinct from the shop page codes in ShopViewType, which use 153 and 256 to 269.
 */
package com.dratavia.park.main.ui.tools;

public class CartViewType {

    public static final int TYPE_SHOPPING_CART_BASIC = 512; // 购物车基本项目单元
    public static final int TYPE_SHOPPING_FORMAL = 513; // 普通商品项目
    public static final int TYPE_SHOPPING_EXTRA = 514; // 促销项目商品单元
    public static final int TYPE_SHOPPING_ACT_HEADER = 515; // 一般促销项目头部单元
    public static final int TYPE_SHOPPING_INVALID = 516; // 失效商品单元

    //以下购物车下方格子Item
    public static final int TYPE_SHOPPING_GRID = 517; //猜你喜欢格子
    public static final int TYPE_SHOPPING_NONE_CART_TITLE = 518; //未登录时购物车购物车为空时
    public static final int TYPE_SHOPPING_GRID_TITLE = 519; //猜你喜欢标题
    public static final int TYPE_SHOPPING_INVALID_TITLE = 520; //失效商品标题

    /**
     * Whole-screen state rows for the cart: not logged in, logged in with an empty cart, and the
     * general promotion title.
     */
    public static final int TYPE_CART_NOT_LOGIN = 521; // 未登录时购物车未登录视图
    public static final int TYPE_CART_LOGIN_EMPTY = 522; // 购物车为空视图
    public static final int TYPE_CART_GLOBAL_DISCOUNT_TITLE = 523; // 一般促销活动Title

    //购物车扩展单元内的促销项目单元,不可当作Item Type使用
    public static final int TYPE_CART_GLOBAL_DISCOUNT = 524; // 一般促销活动

}
