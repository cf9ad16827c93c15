/*
 * Opens the screen that a SpecialBean points at, choosing by its is_internal_link code. The
 * targets are a card-style product detail, an article detail, a web page, or the flash-sale and
 * seckill list or detail screens. Both methods do nothing on a null bean, a null context or an
 * empty url, and any code without a case, such as 0 or 5, also does nothing. JumpPlusByBean has no
 * article case, swaps which bean field is the web base, and takes the sale sku from the bean's
 * product instead of its url.
 */
package com.dratavia.park.main.ui.tools;

import android.content.Context;
import android.content.Intent;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.discount.ui.activity.FlashKillDetailActivity;
import com.dratavia.park.discount.ui.activity.FlashKillListActivity;
import com.dratavia.park.main.model.model.FlashKillProductModel;
import com.dratavia.park.main.model.model.SpecialBean;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.park.web.utils.WebUtils;

public class SpecialBeanUtil {
    //区分链接的类型
    static final int TYPE_NO_JUMP = 0; //0 无需跳转
    static final int TYPE_PRODUCT = 1; //1 内链 商品
    static final int TYPE_ARTICLE = 2;//2 内链 资讯
    static final int TYPE_H5 = 3;     //3 H5
    static final int TYPE_NATIVE = 5; //5 内链 原生
    static final int TYPE_SPECIAL = 4; //4 专题页
    static final int TYPE_FLASH_SALE = 6; //6限时购
    static final int TYPE_SEN_KILL = 7; //7秒杀购


    /**
     * The bean url means something different for each code: a product or article id, a web
     * address, or a sale sku where "0" means open the list.
     */
    @Deprecated
    public static void JumpByBean(Context context, SpecialBean bean) {
        if (bean == null || context == null || StringUtils.isEmpty(bean.getUrl()))
            return;
        switch (bean.getIs_internal_link()) {
            case TYPE_PRODUCT: //商品
                Intent intent = new Intent(context, ProductCardDetailActivity.class);
                intent.putExtra("product_id", "" + bean.getUrl());
                context.startActivity(intent);
                break;
            case TYPE_ARTICLE: //资讯
                Intent article_intent = new Intent(context, ArticleDetailActivity.class);
                article_intent.putExtra("article_id", "" + bean.getUrl());
                context.startActivity(article_intent);
                break;
            case TYPE_H5:
            case TYPE_SPECIAL:
                Intent web_intent = new Intent(context, SpecialWebActivity.class);
                // Here the bean url is the base and topic_url is appended as the id parameter, the
                // reverse of JumpPlusByBean.
                String s = WebUtils.appendParam(bean.getUrl(), "id", bean.getTopic_url());
                web_intent.putExtra("url", s);
                context.startActivity(web_intent);
                break;
            case TYPE_FLASH_SALE:   //FLASHSALE
                if (!StringUtils.isEmpty(bean.getUrl())) {
                    // The sku stays a string: "0" opens the list, and any other value, such as
                    // "123", opens the detail with sku_id as a String extra. JumpPlusByBean and
                    // PageJumpUtils pass sku_id as an int instead.
                    if ("0".equalsIgnoreCase(bean.getUrl())) {
                        Intent flash_intent = new Intent(context, FlashKillListActivity.class);
                        flash_intent.putExtra("act_type", 1);
                        context.startActivity(flash_intent);
                    } else {
                        Intent flash_intent = new Intent(context, FlashKillDetailActivity.class);
                        flash_intent.putExtra("act_type", 1);
                        flash_intent.putExtra("sku_id", bean.getUrl());
                        context.startActivity(flash_intent);

                    }
                }
                break;
            case TYPE_SEN_KILL:   //SECKILLSALE
                if (!StringUtils.isEmpty(bean.getUrl())) {
                    if ("0".equalsIgnoreCase(bean.getUrl())) {
                        Intent flash_intent = new Intent(context, FlashKillListActivity.class);
                        flash_intent.putExtra("act_type", 5);
                        context.startActivity(flash_intent);
                    } else {
                        Intent flash_intent = new Intent(context, FlashKillDetailActivity.class);
                        flash_intent.putExtra("act_type", 5);
                        flash_intent.putExtra("sku_id", bean.getUrl());
                        context.startActivity(flash_intent);

                    }
                }

                break;
        }
    }

    /**
     * Like JumpByBean, this requires a non-empty url even for the sale codes, which read only the
     * product.
     */
    public static void JumpPlusByBean(Context context, SpecialBean bean) {
        if (bean == null || context == null || StringUtils.isEmpty(bean.getUrl()))
            return;
        // product may be null; only the sale cases use it, and they return early when it is
        // missing.
        FlashKillProductModel product = bean.getProduct();
        switch (bean.getIs_internal_link()) {
            case TYPE_PRODUCT: //商品
                Intent intent = new Intent(context, ProductCardDetailActivity.class);
                intent.putExtra("product_id", "" + bean.getUrl());
                context.startActivity(intent);
                break;
            case TYPE_H5:
            case TYPE_SPECIAL:
                Intent web_intent = new Intent(context, SpecialWebActivity.class);
                // topic_url is the base and the bean url is appended as id; for example an H5 bean
                // whose url is "42" opens topic_url with id set to 42.
                String s = WebUtils.appendParam(bean.getTopic_url(), "id", bean.getUrl());
                web_intent.putExtra("url", s);
                context.startActivity(web_intent);
                break;
            case TYPE_FLASH_SALE:   //FLASHSALE
                if (product == null) return;
                // A sku_id of 0 opens the list with act_type 1, and any other sku opens that
                // item's detail. The seckill case below does the same with act_type 5.
                if (product.getSku_id() == 0) {
                    Intent flash_intent = new Intent(context, FlashKillListActivity.class);
                    flash_intent.putExtra("act_type", 1);
                    context.startActivity(flash_intent);
                } else {
                    Intent flash_intent = new Intent(context, FlashKillDetailActivity.class);
                    flash_intent.putExtra("act_type", 1);
                    flash_intent.putExtra("sku_id", product.getSku_id());
                    context.startActivity(flash_intent);

                }

                break;
            case TYPE_SEN_KILL:   //SECKILLSALE
                if (product == null) return;
                if (product.getSku_id() == 0) {
                    Intent flash_intent = new Intent(context, FlashKillListActivity.class);
                    flash_intent.putExtra("act_type", 5);
                    context.startActivity(flash_intent);
                } else {
                    Intent flash_intent = new Intent(context, FlashKillDetailActivity.class);
                    flash_intent.putExtra("act_type", 5);
                    flash_intent.putExtra("sku_id", product.getSku_id());
                    context.startActivity(flash_intent);

                }

                break;
        }
    }

}
