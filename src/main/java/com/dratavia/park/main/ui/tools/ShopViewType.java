/*
 * Integer view-type codes for the shop home list: 153 for a scrolling broadcast item and 256 to
 * 269 for the other row kinds. They are kept apart from the 512-and-up cart codes in CartViewType.
 */
package com.dratavia.park.main.ui.tools;

public class ShopViewType {
    public static final int TYPE_SCROLL_CONTENT = 153;  //轮动广播内容Item
    public static final int TYPE_SCROLL_DES = 256;      //轮动广播topTip
    public static final int TYPE_GROW_NEWS = 257;      //新品上新
    public static final int TYPE_BARGAIN_NEWS = 258;    //推荐砍价活动
    public static final int TYPE_WONDERFUL_TITLE = 259;    //精彩活动头部
    public static final int TYPE_WONDERFUL_CONTENT = 260;    //精彩活动内容部分
    public static final int TYPE_TIMES_TITLE = 261;    //促销的 Title
    public static final int TYPE_TIMES_CONTENT = 262;    //促销的 Content

    public static final int TYPE_FAVOUR_TITLE = 263;    //优惠券title
    public static final int TYPE_FAVOUR_CONTENT = 264;    //优惠券内容
    public static final int TYPE_SPECIAL_HEADER = 265;    //专题跟多头部栏
    public static final int TYPE_SPECIAL_CONTENT = 266;    //专题内容
    /**
     * The toy title and content codes and the V recommend code follow the same numbering with no
     * description.
     */
    public static final int TYPE_TOY_TITLE = 267;
    public static final int TYPE_TOY_CONTENT = 268;

    public static final int TYPE_V_RECOMMEND = 269;


}
