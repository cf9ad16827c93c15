/*
 * Handles taps on push notifications. It receives the broadcast built by GPushMessageReceiver and
 * reads the GPushMessageLocation stored under KEY_PAY_LOAD_EXTRAS. The location_type picks the
 * route: "h5" opens SpecialWebActivity with location_action as the url, and "local" maps
 * location_action to a target screen. An empty type brings up MainActivity only when the app is in
 * the background. Routing runs in two passes: the action string first becomes an integer mode,
 * then the mode selects the activity class and any id taken from custom_field. Any other type or
 * unmatched action starts nothing.
 */
package com.dratavia.park.gpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.bargain.ui.activity.BargainActivity;
import com.dratavia.park.gpush.model.CustomField;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.me.ui.activity.EvaluateDetailActivity;
import com.dratavia.park.me.ui.activity.InviteFriendActivity;
import com.dratavia.park.me.ui.activity.MemberInfoActivity;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.me.ui.activity.MyPointActivity;
import com.dratavia.park.order.ui.activity.MyOrderPartActivity;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;
import com.dratavia.park.web.ui.SpecialWebActivity;

/**
 * 处理推送通知点击后的页面跳转
 */
public class NotificationReceiver extends BroadcastReceiver {
    /**
     * The ACTION_* values must equal the location_action strings sent in the push payload, since
     * they are matched by string switch below.
     */
    public static final String ACTION_ORDER_DETAIL = "order_detail";// 订单详情
    /**
     * The broadcast action that GPushMessageReceiver puts on the notification's content intent.
     * Changing it here changes both sides, because that class references this constant.
     */
    public static final String ACTION = "com.dratavia.park.notification_triggered";
    /**
     * The bundle key under which GPushMessageReceiver stores the serializable location extras and
     * under which they are read back here.
     */
    public static final String KEY_PAY_LOAD_EXTRAS = "pay_load_extras";
    public static final String ACTION_MEMBER_DETAIL = "member_detail";// 会员详情
    public static final String ACTION_EVALUATE_DETAIL = "evaluate_detail";// 点评详情
    public static final String ACTION_ARTICLE_DETAIL = "article_detail";// 文章详情
    public static final String ACTION_PRODUCT_DETAIL = "product_detail";// 商品详情
    public static final String ACTION_WAIT_EVALUATE_ORDER_LIST = "wait_evaluate_order_list";// 待评价订单列表
    public static final String ACTION_COUPON_LIST = "coupon_list";// 优惠券列表
    public static final String ACTION_INVITATION_FRIENDS = "invitation_friends";// 邀请好友
    public static final String ACTION_MEMBER_EDIT = "member_edit";// 完善信息
    public static final String ACTION_ACTIVITY_DETAIL = "activity_detail";// 活动详情
    public static final String ACTION_INTEGRAL_DETAIL = "integral_detail";// 积分详情
    public static final String ACTION_CUSTOMER_SERVICE_DETAIL = "customer_service_detail";// 客服工单详情
    public static final String ACTION_BARGAIN = "bargain";// 砍价
    /**
     * Values of location_type. Any other non-empty value matches neither branch and leads to no
     * navigation.
     */
    public static final String PAYLOAD_ACTION_LOCAL = "local";// 跳转原生页面
    public static final String PAYLOAD_ACTION_H5 = "h5";// 跳转H5页面


    @Override
    public void onReceive(Context context, Intent intent) {
        // The cast relies on GPushMessageReceiver having stored a GPushMessageLocation under this
        // key. A missing entry yields null and the whole method does nothing.
        GPushMessageLocation pay_load_extras = (GPushMessageLocation) intent.getExtras().getSerializable(KEY_PAY_LOAD_EXTRAS);
        if (pay_load_extras != null) {
            Intent mIntent = null;
            Bundle bundle = new Bundle();
            String location_type = pay_load_extras.getLocation_type();
            String location_action = pay_load_extras.getLocation_action();
            CustomField custom_field = pay_load_extras.getCustom_field();

            // With no location type, nothing is opened while the app is in the foreground. In the
            // background, MainActivity is started, and "go_select_fragment" is posted with 0 so
            // listeners can switch to the first tab.
            if (StringUtils.isEmpty(location_type)) {
                if (AppUtils.isApplicationInBackground(context)) { // APP挂后台时跳到首页
                    mIntent = new Intent();
                    mIntent.setClass(context, MainActivity.class);
                    EventBusUtils.post(0, "go_select_fragment");
                }
            } else {
                if (PAYLOAD_ACTION_H5.equals(location_type)) {
                    mIntent = new Intent();
                    mIntent.setClass(context, SpecialWebActivity.class);
                    // An empty action still opens the web screen, just without a "url" extra.
                    if (!TextUtils.isEmpty(location_action)) {
                        mIntent.putExtra("url", location_action);
                    }
                } else if (PAYLOAD_ACTION_LOCAL.equals(location_type)) {
                    // -1 is the sentinel for an unmatched action, and it falls to the default
                    // branch of the second switch.
                    int mode = -1;
                    // A Java switch on a null String throws, so null is mapped to "", which
                    // matches no case and keeps mode at -1.
                    switch (location_action == null ? "" : location_action) {
                        case ACTION_ORDER_DETAIL:// 订单详情
                            mode = 0;
                            break;
                        case ACTION_MEMBER_DETAIL:// 会员详情
                            mode = 2;
                            break;
                        case ACTION_EVALUATE_DETAIL:// 点评详情
                            mode = 3;
                            break;
                        case ACTION_ARTICLE_DETAIL:// 文章详情
                            mode = 4;
                            break;
                        case ACTION_PRODUCT_DETAIL:// 商品详情
                            mode = 5;
                            break;
                        case ACTION_WAIT_EVALUATE_ORDER_LIST:// 待评价订单列表
                            mode = 6;
                            break;
                        case ACTION_COUPON_LIST:// 优惠券列表
                            mode = 7;
                            break;
                        case ACTION_INVITATION_FRIENDS:// 邀请好友
                            mode = 8;
                            break;
                        case ACTION_MEMBER_EDIT:// 完善信息
                            mode = 9;
                            break;
                        case ACTION_ACTIVITY_DETAIL:// 活动详情
                            mode = 10;
                            break;
                        case ACTION_CUSTOMER_SERVICE_DETAIL:// 客服工单详情
                            mode = 11;
                            break;
                        case ACTION_BARGAIN:// 砍价
                            mode = 12;
                            break;
                        // Integral detail maps to mode 1 even though it is listed last. Mode
                        // numbers are arbitrary labels that only need to agree with the second
                        // switch.
                        case ACTION_INTEGRAL_DETAIL:// 积分详情
                            mode = 1;
                            break;

                    }
                    // Each mode creates its own Intent. Detail screens get their id from
                    // custom_field only when custom_field is non-null, otherwise they open without
                    // an id.
                    switch (mode) {
                        case 0:// 订单详情
                            mIntent = new Intent();
                            mIntent.setClass(context, OrderDetailActivity.class);
                            // The order id is an Integer parsed from the string field, e.g. "42"
                            // is passed as 42. An empty string skips the extra.
                            if (custom_field != null && !TextUtils.isEmpty(custom_field.getOrder_id()))
                                mIntent.putExtra("order_id", Integer.valueOf(custom_field.getOrder_id()));
                            break;
                        case 1:// 积分详情
                            mIntent = new Intent();
                            mIntent.setClass(context, MyPointActivity.class);
                            break;
                        case 2:// 会员详情
                            mIntent = new Intent();
                            mIntent.setClass(context, MyMemberActivity.class);
                            break;
                        case 3:// 点评详情
                            mIntent = new Intent();
                            mIntent.setClass(context, EvaluateDetailActivity.class);
                            if (custom_field != null)
                                mIntent.putExtra("comment_id", custom_field.getComment_id());
                            break;
                        case 4:// 文章详情
                            mIntent = new Intent();
                            mIntent.setClass(context, ArticleDetailActivity.class);
                            if (custom_field != null)
                                mIntent.putExtra("article_id", custom_field.getArticle_id() + "");
                            break;
                        case 5:// 商品详情
                            mIntent = new Intent();
                            mIntent.setClass(context, ProductDetailActivity.class);
                            if (custom_field != null)
                                mIntent.putExtra("product_id", custom_field.getProduct_id() + "");
                            break;
                        case 6:// 待评价订单列表
                            mIntent = new Intent();
                            mIntent.setClass(context, MyOrderPartActivity.class);
                            // The order list is opened with a fixed "order_state" extra of 5 for
                            // this action.
                            mIntent.putExtra("order_state", 5);
                            break;
                        case 7:// 优惠券列表
                            mIntent = new Intent();
                            mIntent.setClass(context, MyCardBagActivity.class);
                            break;
                        case 8:// 邀请好友
                            mIntent = new Intent();
                            mIntent.setClass(context, InviteFriendActivity.class);
                            break;
                        case 9:// 完善信息
                            mIntent = new Intent();
                            mIntent.setClass(context, MemberInfoActivity.class);
                            break;
                        case 10:// 活动详情
                            mIntent = new Intent();
                            mIntent.setClass(context, ActivitiesDetailActivity.class);
                            if (custom_field != null)
                                mIntent.putExtra("activity_id", custom_field.getActivity_id());
                            break;
                        case 11:// 客服工单详情
                            mIntent = new Intent();
                            mIntent.setClass(context, SaleAfterDetailActivity.class);
                            if (custom_field != null)
                                mIntent.putExtra("service_order_id", custom_field.getService_order_id());
                            break;
                        case 12:// 砍价
                            mIntent = new Intent();
                            mIntent.setClass(context, BargainActivity.class);
                            if (custom_field != null)
                                mIntent.putExtra("id", custom_field.getBargain_id());
                            break;
                        // Unmatched actions leave mIntent null, so no activity is started.
                        default:
                            break;
                    }
                }
            }

            // Only a route that produced an intent starts anything. The bundle added here is the
            // empty one created above.
            if (mIntent != null) {
                mIntent.putExtras(bundle);
                // NEW_TASK is required because startActivity is called from a receiver's Context
                // rather than from an Activity.
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mIntent);
            }
        }
    }
}
