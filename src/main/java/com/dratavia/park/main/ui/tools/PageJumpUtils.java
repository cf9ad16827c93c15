/*
 * Turns a link string into a screen launch. jumpToPage(Context, String) rejects a null context,
 * empty text or text without "://". It sends anything starting with http to the web activity, and
 * for app-prefixed links it asks JumpUrlUtils for a page type and a query map. The private
 * overload maps the lower-cased page type, plus an optional numeric id, to an activity class and
 * extras, then starts that activity. The String overload returns true only when an activity was
 * started; unknown types, missing ids where one is needed and unparsable ids give false.
 */
package com.dratavia.park.main.ui.tools;

import android.content.Context;
import android.content.Intent;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.bargain.ui.activity.BargainActivity;
import com.dratavia.park.discount.ui.activity.FlashKillDetailActivity;
import com.dratavia.park.discount.ui.activity.FlashKillListActivity;
import com.dratavia.park.grow.ui.activity.VRecommendDetailActivity;
import com.dratavia.park.grow.ui.activity.VRecommenededListActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.point.ui.activity.PointProductDetailActivity;
import com.dratavia.park.point.ui.activity.PointShopActivity;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductCatalogueActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.store.ui.activity.StoreListActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.web.ui.SpecialWebActivity;

import java.util.Map;

/**
 * 跳转网址
 */

public class PageJumpUtils {

    /**
     * Page-type keys compared with the lower-cased type from an app link; they must stay lower
     * case, because the switch matches against pageType.toLowerCase().
     */
    private static final String MEMBER = "member"; //会员卡或会员充值中心
    private static final String PRODUCT = "product"; // 商品
    private static final String ARTICLE = "article"; // 资讯
    private static final String ACTIVITY = "activity";//活动列表
    private static final String FLASHSALE = "flashsale";       //限时购---促销限时购
    private static final String SECKILLSALE = "seckillsale";   //秒杀购
    private static final String BIGV = "bigv";               //大V推荐
    private static final String BARGAIN = "bargain";          //砍价列表
    private static final String INTEGRAL_PRODUCT = "integral_product";    //积分商品详情
    private static final String INTEGRAL_MALL = "integral_mall";        //积分商城
    private static final String PRODUCT_CATEGORY = "product_category";  //分类

    private static final String MEMBER_WELFARE = "member_welfare";  //会员福利
    private static final String BRAND_STORE = "brand_store";  //品牌专柜
    public static final String NEW_PRODUCT = "newproduct";  //新品上新------弹窗跳转专用

    //URL开头提示
    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";
    private static final String SCHEME_APP = "app";

    /**
     * 跳转页面链接
     *
     * @param url
     * @param context
     */
    public static boolean jumpToPage(Context context, String url) {
        if (context == null || StringUtils.isEmpty(url) || !url.contains("://")) {
            return false;
        }
        url = url.trim();
        if (url.startsWith(SCHEME_HTTP)) {
            return jumpToWeb(context, url);
        } else if (url.startsWith(SCHEME_APP)) {
            // A null page type returns false. A null parameter map still jumps, but with id left
            // at -1, so only types that work without an id, such as member, the flashsale list or
            // integral_mall, can open.
            String urlType = JumpUrlUtils.getPageType(url);
            Map<String, String> urlParams = JumpUrlUtils.getUrlParams(url);
            if (urlType != null) {
                if (urlParams == null)
                    return jumpToPage(context, urlType, null);
                // The catch covers the parameter path, where Integer.valueOf on a non-numeric id
                // throws NumberFormatException and the result becomes false. The null-map call
                // above never parses an id.
                try {
                    return jumpToPage(context, urlType, urlParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * 跳转网页
     */
    public static boolean jumpToWeb(Context context, String url) {
        // Starts the web activity with the link in the "url" extra and always returns true.
        // Context must be non-null; jumpToPage checks this, but direct callers must ensure it
        // themselves.
        Intent intent = new Intent();
        intent.setClass(context, SpecialWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
        return true;
    }

    private static boolean jumpToPage(Context context, String pageType, Map<String, String> param) {
        if (StringUtils.isEmpty(pageType))
            return false;
        Intent intent = new Intent();
        // id stays -1 when no id parameter is given. Every "id > 0" test below treats -1, 0 and
        // negatives alike as absent; for example id=0 for flashsale opens the list, not a detail
        // page.
        int id = -1;
        if (param != null && param.containsKey("id")) {
            id = Integer.valueOf(param.get("id"));
        }
        Class activityClass = null;
        // Lower-casing lets "Product" and "PRODUCT" reach the product case. A type with no case
        // leaves activityClass null, and the method returns false without starting anything.
        switch (pageType.toLowerCase()) {
            case ACTIVITY:
                if (id > 0) {
                    activityClass = ActivitiesDetailActivity.class;
                    intent.putExtra("activity_id", id);
                }
                break;
            case PRODUCT:
                if (id > 0) {
                    // A type parameter of "card", in any case, opens the card detail screen; any
                    // other type, or none, opens the normal product detail. Product and article
                    // ids go out as strings, while the other cases put int extras.
                    String temp = param.containsKey("type") ? param.get("type") : "normal";
                    activityClass = "card".equalsIgnoreCase(temp)
                            ? ProductCardDetailActivity.class : ProductDetailActivity.class;
                    intent.putExtra("product_id", "" + id);
                }
                break;
            case ARTICLE:
                if (id > 0) {
                    activityClass = ArticleDetailActivity.class;
                    intent.putExtra("article_id", "" + id);
                }
                break;
            case MEMBER:
                activityClass = MyMemberActivity.class;
                break;
            case FLASHSALE:
                if (id > 0) {
                    activityClass = FlashKillDetailActivity.class;
                    // Flashsale puts act_type 1 and seckillsale puts 5. Both share the same detail
                    // and list activities and differ only in this extra.
                    intent.putExtra("act_type", 1);
                    intent.putExtra("sku_id", id);
                } else {
                    activityClass = FlashKillListActivity.class;
                    intent.putExtra("act_type", 1);
                }
                break;
            case SECKILLSALE:
                if (id > 0) {
                    activityClass = FlashKillDetailActivity.class;
                    intent.putExtra("act_type", 5);
                    intent.putExtra("sku_id", id);
                } else {
                    activityClass = FlashKillListActivity.class;
                    intent.putExtra("act_type", 5);
                }
                break;
            case BIGV:
                if (id > 0) {
                    activityClass = VRecommendDetailActivity.class;
                    intent.putExtra("id", id);
                } else {
                    activityClass = VRecommenededListActivity.class;
                }
                break;
            case BARGAIN:
                if (id > 0) {
                    // A logged-out user with a bargain id is sent to the sign-in screen, and the
                    // id is not passed on. With no positive id, bargain returns false.
                    if (AccountHelper.isLogin()) {//只有登录的状态下
                        activityClass = BargainActivity.class;
                        intent.putExtra("id", id);
                    } else {
                        activityClass = SignInFragmentActivity.class;
                    }
                }
                break;
            case INTEGRAL_PRODUCT:
                if (id > 0) {
                    activityClass = PointProductDetailActivity.class;
                    intent.putExtra("point_product_id", id);
                } else {
                    activityClass = PointShopActivity.class;
                }
                break;
            case PRODUCT_CATEGORY:
                // The category screen opens even without an id; product_type_cid is added only for
                // a positive id.
                activityClass = ProductCatalogueActivity.class;
                if (id > 0) {
                    intent.putExtra("product_type_cid", id);
                }
                break;
            case MEMBER_WELFARE:
                activityClass = ActivitiesListActivity.class;
                break;
            case INTEGRAL_MALL:
                activityClass = PointShopActivity.class;
                break;
            case BRAND_STORE:
                activityClass = StoreListActivity.class;
                break;
        }

        if (activityClass != null) {
            intent.setClass(context, activityClass);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

}
