/*
 * Collects the app's fixed keys and codes as public static final strings and ints, grouped into
 * nested static classes: event keys, bundle keys, request parameter names, action names,
 * preference keys, page paths, payment values, view types, order statuses, member levels and
 * rights, assorted type codes and a request code. Nothing here runs or holds state. Each value is
 * a compile-time constant, so Java copies it into every class that reads it, and a changed value
 * reaches those callers only when they are recompiled. At run time only the string or number
 * counts, never the field name. Several fields, within one group and across groups, share the same
 * value.
 */
package com.dratavia.park.utils;

/**
 * Serves only as a namespace. It declares no constructor, so Java supplies a public no-argument
 * one, but an instance would hold nothing because every field and nested class here is static.
 */
public class Constants {

    /**
     * A literal assigned to a static final field is inlined wherever the field is read, so callers
     * get exactly this string at compile time rather than looking it up at run time.
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//微信APP_ID
    /**
     * 事件key
     */
    public static class EventKey {
        public static final String EVENT_ACTIVITY_REMIND = "event_activity_remind";
        public static final String EVENT_GET_INSIDE_MESSAGE = "get_inside_message";
        /**
         * The pay outcome keys are all distinct from one another. EVENT_PAY_ORDER_SUCCESS
         * ("pay_order_success") is a different string from EVENT_PAY_SUCCESS
         * ("event_pay_success"), so a check against one never matches the other.
         */
        public static final String EVENT_PAY_SUCCESS = "event_pay_success";
        public static final String EVENT_PAY_FAILED = "event_pay_failed";
        public static final String EVENT_PAY_CANCEL = "event_pay_cancel";
        public static final String EVENT_PAY_ORDER_SUCCESS = "pay_order_success";
        public static final String EVENT_USER_LOGIN_EXPIRE = "user_login_expire";
        public static final String EVENT_LOGIN_SUCCESS = "login_success";
        public static final String EVENT_SET_PASSWORD_SUCCESS = "set_password_success";
        public static final String EVENT_REGISTER_SUCCESS = "register_success";
        public static final String EVENT_MEMBER_INFO_SUCCESS = "member_info_success";
        public static final String EVENT_ADDRESS_SELECT_RESULT = "address_select_result";
        public static final String EVENT_ADDRESS_LIST_UPDATED = "address_list_updated";
        public static final String EVENT_VERSION_UPDATE_ERROR = "event_version_update_error";
        public static final String EVENT_COUPON_DETAIL = "coupon_detail";
        public static final String EVENT_CARD_DETAIL_PICTURE = "card_detail_picture";
        public static final String EVENT_CARD_DETAIL_COMMENT = "card_detail_comment";
        public static final String EVENT_CARD_DETAIL_JUMP = "card_detail_jump";
        public static final String EVENT_DETAIL_COMMENT_PICTURE = "detail_comment_picture";
        public static final String EVENT_COMMENT_LIST_PICTURE = "comment_list_picture";
        public static final String EVENT_UPDATE_CART_ICON = "update_cart_icon";
        public static final String EVENT_UPDATE_TOTAL_PRICE = "update_total_price";
        public static final String EVENT_CART_SHOP_IS_ALL_SELECTED = "cart_shop_is_all_selected";
        public static final String EVENT_GIFT_CARD_TOTAL_PRICE = "event_gift_card_total_price";
        public static final String EVENT_CART_SHOP_UPDATE_SELECT = "cart_shop_update_select";
        /**
         * Holds "service_order_id", the same text as BundleKey.BUNDLE_SERVICE_ORDER_ID and
         * ParamKey.PARAM_SERVICE_ORDER_ID. The shared text links nothing: each group is compared
         * only within its own context.
         */
        public static final String EVENT_SERVICE_ORDER_ID = "service_order_id";
        public static final String EVENT_CANCEL_ORDER = "cancel_order";
        public static final String EVENT_CANCEL_BOOKING = "cancel_booking";
        public static final String EVENT_ORDER_CONFIRM_RECEIPT_SUCCESS = "order_confirm_receipt_success";
        public static final String EVENT_REFRESH_SPECIAL_WEB = "refresh_special_web";
        public static final String EVENT_GET_PRODUCT_SPEC = "get_product_spec";
        public static final String EVENT_ADD_GIFT_CARD_SUCCESS = "add_gift_card_success";
        public static final String EVENT_ADD_GIFT_CARD_BACK = "add_gift_card_back";
        public static final String EVENT_ADD_CART_SUCCESS = "add_cart_success";
        public static final String EVENT_GO_SELECT_FRAGMENT = "go_select_fragment";
        public static final String EVENT_BUY_RIGHT_NOW = "event_type_buy_right_now";
        public static final String EVENT_SHOP_TOTAL = "shop_total";
        public static final String EVENT_UPDATE_SHOP_TOTAL = "update_shop_total";
        public static final String EVENT_LOGIN_SUCCESS_UPDATE_CART = "login_success_update_cart";
        public static final String EVENT_MEMBER_SIGN = "event_member_sign";
        public static final String EVENT_REFRESH_LOGOUT = "refresh_logout";
        public static final String EVENT_GET_PRODUCT_DETAIL_COMPLETE = "get_product_detail_complete";
        /**
         * Differs from EVENT_GET_PRODUCT_DETAIL_COMPLETE only by the "_2" suffix, so the two are
         * separate keys and a match on one never fires for the other.
         */
        public static final String EVENT_GET_PRODUCT_DETAIL_COMPLETE_2 = "get_product_detail_complete_2";
        public static final String EVENT_CART_SHOP_PROMOTION_SELECTED = "event_cart_shop_promotion_selected";
        public static final String EVENT_ADD_PRODUCT_TO_CAR = "add_product_to_car";
        public static final String EVENT_SELECT_PRODUCT_SPEC = "select_product_spec=";
        public static final String EVENT_UPDATE_PRODUCT_SPEC_RESULT = "update_product_spec";
        public static final String EVENT_CLOSE_PRODUCT_DETAIL = "close_product_detail";
        public static final String EVENT_CART_SHOP_CHANGE_PROMOTION = "event_cart_shop_change_promotion";
        public static final String EVENT_COURSE_ITEM_SELECTED = "event_course_item_selected";
        public static final String EVENT_ADD_DEFAULT_PRODUCT_TO_CAR = "add_default_product_to_car";
        public static final String EVENT_CANCEL_ORDER_SUCCESS = "cancel_order_success";
        /**
         * Use the lowercase field name as it stands. Its value "gift_card_back_toast" carries no
         * "event_" prefix, which is one more case where the name gives no guide to the string.
         */
        public static final String event_gift_card_back_toast = "gift_card_back_toast";
        public static final String EVENT_SELECT_PRODUCT_SPEC_COUPONS = "select_product_spec_coupons";
        public static final String EVENT_ADD_GLOBAL_DISCOUNT_TO_CART = "add_global_discount_to_cart";
        public static final String EVENT_CLEAR_PRODUCT_GLOBAL_SINGLE_DISCOUNT = "clear_product_global_single_discount";
        public static final String EVENT_ADD_EVALUATE_SUCCESS = "add_evaluate_succss";
        public static final String EVENT_REFRESH_SALE_LIST = "refresh_sale_list";
        public static final String EVENT_REFRESH_SALE_DETAIL = "refresh_sale_detail";
        public static final String EVENT_UPDATE_PACKAGE_PRODUCT_SPEC = "update_package_product_spec";
        public static final String EVENT_SHOW_SHOP_NEW_PRODUCT = "event_show_shop_new_product";
        public static final String EVENT_GET_SHOP_NEW_PRODUCT_INFO = "event_get_shop_new_product_info";
        public static final String EVENT_REFRESH_SHOP_PRODUCTS = "event_refresh_shop_products";
        /**
         * "delete_single_local_cart_shop" here and "delete_local_cart_shop" in
         * EVENT_DELETE_CART_SHOP are distinct strings. The field names also differ from their
         * values, so pick by value when wiring a sender to a receiver.
         */
        public static final String EVENT_DELETE_SINGLE_LOCAL_CART_SHOP = "delete_single_local_cart_shop";
        public static final String EVENT_FEEDBACK_TYPE = "event_feedback_type";
        public static final String EVENT_PACKAGE_PRODUCT_SELECT_STATUS = "package_product_select_status";
        public static final String EVENT_PACKAGE_PRODUCT_SELECT_PRICE = "package_product_select_price";
        public static final String EVENT_CART_NO_PRODUCT_SELECT = "no_product_select";
        public static final String EVENT_CLOSE_PACKAGE_ACTIVITY = "close_package_activity";
        public static final String EVENT_DELETE_CART_SHOP = "delete_local_cart_shop";
        public static final String EVENT_GIFT_CARD_CONSUMPTION_DETAIL = "event_gift_card_consumption_detail";
        public static final String EVENT_ADD_SINGLE_DISCOUNT_TO_CART = "add_single_discount_to_cart";
        public static final String EVENT_DELETE_GLOBAL_DISCOUNT_CART_SHOP = "delete_global_discount_cart_shop";
        public static final String EVENT_DISMISS_DISCOUNT_FRAGMENT = "dismiss_discount_fragment";
        public static final String EVENT_EXCHANGE_SUCCESS = "exchange_success";
        public static final String EVENT_EXCHANGEABLE_REFRESH = "exchangeable_list_refresh";
        public static final String EVENT_FAVORITE_PACKET_CLICK = "event_favorite_packet_click";
        public static final String EVENT_GIFT_CARD_STOP_SCROLL = "gift_card_stop_scroll";
        public static final String EVENT_REFUNDS_REASON = "refunds_reason";
        public static final String EVENT_LOGISTICS_COMPANY = "logistics_company";
        public static final String EVENT_PAY_STYLE = "pay_style";
    }

    /**
     * Every value in this group is distinct; the list was checked entry by entry. Extras stored in
     * one key-value container under two different constants from this group never replace each
     * other. Reusing an existing string for a new key would make the later write replace the
     * earlier one.
     */
    public static class BundleKey {
        public static final String BUNDLE_TYPE = "type";
        public static final String BUNDLE_TYPE_RESET_PASSWORD = "type_reset_password";
        public static final String BUNDLE_ID = "id";
        public static final String BUNDLE_GALLERY_PICTURES = "gallery_pictures";
        public static final String BUNDLE_GALLERY_PICTURES_DEFAULT_SELECT = "gallery_pictures_default_select";
        public static final String BUNDLE_ADDRESS_LIST_MODE = "address_list_mode";
        public static final String BUNDLE_ADDRESS_DETAIL_UPDATE = "address_detail_update";
        public static final String BUNDLE_SELECT_ADDRESS_BACK_RESULT = "select_address_back_result";
        public static final String BUNDLE_COUPON_DETAILS = "bundle_coupon_details";
        public static final String BUNDLE_PRODUCT_ACTIVITY_ID = "product_activity_id";
        public static final String BUNDLE_PRODUCT_ID = "product_id";
        public static final String BUNDLE_SKU_ID = "sku_id";
        public static final String BUNDLE_ACTIVITIES_ID = "activity_id";
        public static final String BUNDLE_ACTIVITIES_INFO = "activity_info";
        public static final String BUNDLE_ACTIVITIES_BEAN = "activity_bean";
        public static final String BUNDLE_PRODUCT_NAME = "product_name";
        public static final String BUNDLE_PRODUCT_FROM_CART = "product_from_cart";
        public static final String BUNDLE_PRODUCT_TYPE_CID = "product_type_cid";
        public static final String BUNDLE_PRODUCT_DETAIL = "product_detail";
        public static final String BUNDLE_NO_LOGIN_SETTLE = "no_login_settle";
        public static final String BUNDLE_PROMO_CODE_MODEL = "promo_code_model";
        public static final String BUNDLE_PUZZLE_EXCHANGE_ID = "puzzle_exchange_id";
        public static final String BUNDLE_PUZZLE_EXCHANGE_DETAIL = "puzzle_exchange_detail";
        public static final String BUNDLE_BLOCK_ID = "block_id";
        public static final String BUNDLE_ACT_GIFT = "act_gift";
        public static final String BUNDLE_ACT_GIFTS = "act_gifts";
        public static final String BUNDLE_ACT_ID = "act_id";
        public static final String BUNDLE_CODE = "code";
        public static final String BUNDLE_ACT_TYPE = "act_type";
        public static final String BUNDLE_PACKAGE_PRODUCT_LIST = "package_product_list";
        public static final String BUNDLE_V_RECOMMEND_ID = "v_recommend_id";
        public static final String BUNDLE_BOOKING_SUCCESS_RESULT = "booking_success_result";
        public static final String BUNDLE_NOTICE = "notice";
        public static final String BUNDLE_CATEGORY_ID = "category_id";
        /**
         * The value "cid" is not the same key as BUNDLE_VIDEO_CODE's "video_cid". A value written
         * under one constant cannot be read back under the other.
         */
        public static final String BUNDLE_PRODUCT_VIDEO_CID = "cid";
        public static final String BUNDLE_PANORAMA_PAGE_TYPE = "panorama_page_type";
        public static final String BUNDLE_EXCHANGE_TYPE = "exchange_type";
        public static final String BUNDLE_WEB_URL = "url";
        public static final String BUNDLE_WEB_TITLE = "web_title";
        public static final String BUNDLE_ARTICLE_ID = "article_id";
        public static final String BUNDLE_IS_MODIFY_COMMENT = "is_modify_comment";
        public static final String BUNDLE_ORDER_POSITION = "order_position";
        public static final String BUNDLE_SIGNUP_CONFIRM_INFO = "signup_confirm_info";
        public static final String BUNDLE_ARTICLE_TAG = "article_tag";
        public static final String BUNDLE_ORDER_SN = "order_sn";
        public static final String BUNDLE_ORDER_ID = "order_id";
        public static final String BUNDLE_ORDER_MONEY = "order_money";
        public static final String BUNDLE_TITLE = "title";
        public static final String BUNDLE_MOBILE = "mobile";
        public static final String BUNDLE_NICKNAME = "nickname";
        public static final String BUNDLE_PROMO_CODE = "promo_code";
        public static final String BUNDLE_SHOP_SETTLE_TYPE = "shop_settle_type";
        public static final String BUNDLE_GIFT_CARD_MODEL = "gift_card_code_model";
        public static final String BUNDLE_POINT_PRODUCT_ID = "point_product_id";
        public static final String BUNDLE_STORE_DATA = "store_data";
        public static final String BUNDLE_GIFT_CODE = "gift_code";
        public static final String BUNDLE_ADVERTISEMENT_BEAN = "advertisement_bean";
        public static final String BUNDLE_IS_ARTICLE_TAG = "is_article_tag";
        public static final String BUNDLE_IS_ARTICLE_RAIDERS = "is_article_raiders";
        /**
         * "win_id" is also the value of ParamKey.PARAM_WIN_ID. A value read from a bundle under
         * this key can be sent under the parameter constant with the same name text.
         */
        public static final String BUNDLE_POINT_WIN_ID = "win_id";
        public static final String BUNDLE_POINT_WIN_BEAN = "win_bean";
        public static final String BUNDLE_VIDEO_PID = "video_pid";
        public static final String BUNDLE_VIDEO_CODE = "video_cid";
        public static final String BUNDLE_ARTICLE_LIST_TYPE = "article_list_type";
        public static final String BUNDLE_INTEGRAL_LOGISTICS = "integral_logistics";
        public static final String BUNDLE_LOGIN_ACTIVITY_FNISH_ANIM = "login_activity_finish_anim";
        public static final String BUNDLE_NO_SKIP_MAIN = "no_skip_main";
        public static final String BUNDLE_OPEN_SALE_DETAIL_STYLE = "open_sale_detail_style";
        public static final String BUNDLE_OPEN_ORDER_DETAIL_STYLE = "open_order_detail_style";
        public static final String BUNDLE_SALE_APPLY = "sale_apply";
        public static final String BUNDLE_SALE_APPLY_TYPE = "sale_apply_type";
        public static final String BUNDLE_SALE_APPLY_REFUNDS_TYPE = "sale_apply_refunds_type";
        public static final String BUNDLE_ORDER_PRODUCT_ID = "order_product_id";
        public static final String BUNDLE_ORDER_STATE = "order_state";
        public static final String BUNDLE_SERVICE_ORDER_ID = "service_order_id";
        public static final String BUNDLE_SALE_LIST_ITEM_POSITION = "sale_list_item_position";
        public static final String BUNDLE_USE_COUPON_ID = "use_coupon_id";
        public static final String BUNDLE_SHOP_NEW_PRODUCT_RECOMMEND = "new_product_recommend";
        public static final String BUNDLE_IS_VISIBLE_BACK = "is_visible_back";
        public static final String BUNDLE_SETTLE_COUPONS_LIST = "settle_coupons_list";
        public static final String BUNDLE_SHOP_SETTLE_ACT_LIST = "shop_settle_act_list";
        public static final String BUNDLE_POINT_SETTLE_PRODUCT = "point_settle_product";
        /**
         * The only value in this group written in uppercase. Key comparison is exact and
         * case-sensitive, so "shop_settle_quantity" would be a different key from this one.
         */
        public static final String BUNDLE_SHOP_SETTLE_QUANTITY = "SHOP_SETTLE_QUANTITY";
        public static final String BUNDLE_SHOP_SETTLE_SKU_ID = "shop_settle_sku_id";
        public static final String BUNDLE_SHOP_SETTLE_FROM = "shop_settle_from";
    }

    /**
     * Unlike the other groups, this one repeats values. "everypage", "ispage", "page", "code",
     * "type", "pid", "id", "mobile", "cid", "products" and "need_invoice" are each held by two or
     * three fields. Aliases name the same field, so one request cannot carry different values
     * under two of them. In a map, the later put replaces the earlier one.
     */
    public static class ParamKey {
        public static final String PARAM_CLIENT_TYPE = "client_type";
        /**
         * Sent as "code", the same name as PARAM_CODE below. Whichever of the two constants is
         * used, the receiver sees a single field called "code".
         */
        public static final String PARAM_MALL_ID = "code";
        public static final String PARAM_REFRESH_TOKEN = "refresh_token";
        public static final String PARAM_MOBILE = "mobile";
        public static final String PARAM_PHONE = "phone";
        public static final String PARAM_PASSWD = "passwd";
        public static final String PARAM_PASSWD_ONCE = "passwd_once";
        public static final String PARAM_PASSWD_TWICE = "passwd_twice";
        public static final String PARAM_OLD_PASSWD = "old_passwd";
        /**
         * "ispage" is also the value of PARAM_IS_PAGE and PARAM_PRODUCT_ISPAGE. "everypage" on the
         * next two lines is shared with PARAM_PRODUCT_EVERYPAGE, which makes three fields for that
         * name.
         */
        public static final String PARAM_ISPAGE = "ispage";
        public static final String PARAM_EVERYPAGE = "everypage";
        public static final String PARAM_EVERY_PAGE = "everypage";
        public static final String PARAM_PAGE = "page";
        public static final String PARAM_REGCODE = "regcode";
        public static final String PARAM_CODE = "code";
        public static final String PARAM_UID = "uid";
        public static final String PARAM_APPID = "appid";
        public static final String PARAM_DEVICE_ID = "device_id";
        public static final String PARAM_TOKEN = "token";
        public static final String PARAM_NUMBER = "number";
        public static final String PARAM_PRODUCT_ID = "product_id";
        /**
         * The value is "type", the same as PARAM_TYPE. A product type and a general type put into
         * one request would occupy the same field.
         */
        public static final String PARAM_PRODUCT_TYPE = "type";
        public static final String PARAM_PRODUCT_NUM = "product_num";
        public static final String PARAM_PRODUCTS = "products";
        /**
         * The value is "pid", shared with PARAM_PRODUCT_RELATION_ID. Both constants produce an
         * identical field name.
         */
        public static final String PARAM_PARK_ID = "pid";
        public static final String PARAM_SERVER_ID = "serverid";
        public static final String PARAM_ID = "id";
        public static final String PARAM_NAME = "name";
        public static final String PARAM_ADDRESS_ID = "address_id";
        /**
         * The value is "id", identical to PARAM_ID. The mobile entry further down likewise shares
         * "mobile" with PARAM_MOBILE.
         */
        public static final String PARAM_ADDRESS_EDIT_ID = "id";
        public static final String PARAM_ADDRESS_NAME = "address_name";
        public static final String PARAM_ADDRESS_REALNAME = "realname";
        public static final String PARAM_ADDRESS_MOBILE = "mobile";
        public static final String PARAM_ADDRESS_TEL = "tel";
        public static final String PARAM_ADDRESS_PROVINCE_ID = "province_id";
        public static final String PARAM_ADDRESS_CITY_ID = "city_id";
        public static final String PARAM_ADDRESS_AREA_ID = "area_id";
        public static final String PARAM_ADDRESS_ADDRESS = "address";
        public static final String PARAM_ADDRESS_DETAIL = "address_detail";
        public static final String PARAM_ADDRESS_POSTCODE = "postcode";
        public static final String PARAM_ADDRESS_ZIP_CODE = "address_zip_code";
        public static final String PARAM_ADDRESS_DEFAULT = "address_default";
        public static final String PARAM_DEVICE_NAME = "device_name";
        public static final String PARAM_PLATFORM = "platform";
        public static final String PARAM_PLATFORM_ID = "platform_id";
        public static final String PARAM_CONTENT = "content";
        public static final String PARAM_TYPE = "type";
        public static final String PARAM_SIGN = "sign";
        public static final String PARAM_LONGITUDE = "longitude";
        public static final String PARAM_LATITUDE = "latitude";
        public static final String PARAM_NOTE = "note";
        public static final String PARAM_NEED_INVOICE = "need_invoice";
        public static final String PARAM_TYPE_ID = "type_id";
        public static final String PARAM_COMMENT_TYPE = "comment_type";
        public static final String PARAM_IS_PAGE = "ispage";
        public static final String PARAM_PRODUCT_PAGE = "page";
        public static final String PARAM_PRODUCT_CID = "cid";
        public static final String PARAM_PRODUCT_EVERYPAGE = "everypage";
        public static final String PARAM_PRODUCT_ISPAGE = "ispage";
        public static final String PARAM_PRODUCT_TAB_NAME = "tab_name";
        public static final String PARAM_PRODUCT_RELATION_ID = "pid";
        public static final String PARAM_ORDER_PRODUCT_ID = "order_product_id";
        public static final String PARAM_ORDER_ID = "order_id";
        public static final String PARAM_EXPRESS_COMPANY_CODE = "express_company_code";
        public static final String PARAM_EXPRESS_CODE = "express_code";
        public static final String PARAM_EXPRESS_ID = "express_id";
        public static final String PARAM_COMMENT_ID = "comment_id";
        public static final String PARAM_IS_DELETE = "is_delete";
        public static final String PARAM_COMMENT_IMG = "comment_img";
        public static final String PARAM_LIMIT = "limit";
        public static final String PARAM_BOOKING_ID = "booking_id";
        public static final String PARAM_SHOP_SN = "shop_sn";
        public static final String PARAM_IS_GIFT = "is_gift";
        public static final String PARAM_IS_EXCHANGE = "is_exchange";
        /**
         * The value is "products", identical to PARAM_PRODUCTS, so a batch update and a product
         * list cannot be sent as two separate fields under these constants.
         */
        public static final String PARAM_BATCH_UPDATE_PRODUCTS = "products";
        public static final String PARAM_QUANTITY = "quantity";
        public static final String PARAM_IS_SELECTED = "is_selected";
        public static final String PARAM_PRODUCT_NUMBER = "product_number";
        public static final String PARAM_QUESTION = "question";
        /**
         * The value is "cid", the same as PARAM_PRODUCT_CID. PARAM_BILL_IS_NEED below likewise
         * shares "need_invoice" with PARAM_NEED_INVOICE.
         */
        public static final String PARAM_CID = "cid";
        public static final String PARAM_BUY_CONTENT = "buy_content";
        /**
         * The name on the wire is "card_id", the same text as SPKey.PREFERENCE_KEY_CARD_ID.
         * Whatever the field is called here, the receiver sees only that string.
         */
        public static final String PARAM_CART_ID = "card_id";
        public static final String PARAM_REFUND_CONTENT = "refund_content";
        public static final String PARAM_NICK_NAME = "nick_name";
        public static final String PARAM_COUPONS = "coupons";
        public static final String PARAM_SPEC = "spec";
        public static final String PARAM_BILL_IS_NEED = "need_invoice";
        public static final String PARAM_INVOICE_TITLE = "invoice_title";
        public static final String PARAM_TAX_NUM = "tax_num";
        public static final String PARAM_BILL_UNIT_CONTENT = "bill_unit_content";
        public static final String PARAM_SKU_ID = "sku_id";
        public static final String PARAM_SKU_LIST = "sku_list";
        public static final String PARAM_SKU_NAME = "sku_name";
        public static final String PARAM_ACT_ID = "act_id";
        /**
         * "ac_id" and "act_id" on the line above are distinct strings that differ by one letter.
         * Swapping the two constants sends a different field name.
         */
        public static final String PARAM_AC_ID = "ac_id";
        public static final String PARAM_BILL_IS_NEED_DETAIL = "bill_is_need_detail";
        public static final String PARAM_BILL_IS_PERSONAL = "bill_is_personal";
        public static final String PARAM_ACT_TYPE = "act_type";
        public static final String PARAM_INVOICE_TYPE = "invoice_type";
        public static final String PARAM_INVOICE_CONTENT = "invoice_content";
        public static final String PARAM_SHIPPING_TYPE = "shipping_type";
        public static final String PARAM_PAYMENT_METHOD = "payment_method";
        public static final String PARAM_COURIER_DELIVERY = "courier_delivery";
        public static final String PARAM_BUYER_NOTES = "buyer_notes";
        public static final String PARAM_CONTACT_WAY = "contact_way";
        public static final String PARAM_ADDRESS_AREA = "address_area";
        public static final String PARAM_ADDRESS_STATUS = "status";
        public static final String PARAM_ADDRESS_PHONE = "address_phone";
        public static final String PARAM_REFUND_REASON = "refund_reason";
        public static final String PARAM_REFUND_AMOUNT = "refund_amount";
        public static final String PARAM_VERSION = "version";
        public static final String PARAM_TID = "tid";
        public static final String PARAM_CARD_CODE = "card_code";
        public static final String PARAM_SHOP_TOTAL_PRICE = "shop_total_price";
        public static final String PARAM_SHOP_CITY_NAME = "shop_city_name";
        public static final String PARAM_SHOP_NAME = "shop_name";
        public static final String PARAM_PAYMENT_TYPE = "payment_type";
        public static final String PARAM_BOOKING_TIME = "booking_time";
        public static final String PARAM_BOOKING_DATE = "booking_date";
        public static final String PARAM_BOOKING_USER_NAME = "user_name";
        public static final String PARAM_BOOKING_USER_PHONE = "user_phone";
        public static final String PARAM_PRODUCT_TITLE = "product_title";
        public static final String PARAM_PUZZLE_ID = "puzzle_id";
        public static final String PARAM_PUZZLE_SID = "sid";
        public static final String PARAM_CUSTOM = "custom";
        public static final String PARAM_PUZZLE_LEVEL = "level";
        public static final String PARAM_PARAM = "param";
        public static final String PARAM_ACTION = "action";
        public static final String PARAM_ACTIVITY_ID = "activity_id";
        public static final String PARAM_SHOP_SETTLE_LIST = "shop_settle_list";
        public static final String PARAM_COMMENT_CONTENT = "comment_content";
        public static final String PARAM_POINT_LATITUDE = "point_latitude";
        public static final String PARAM_POINT_LONGITUDE = "point_longitude";
        /**
         * The value sent is "verify" and has no relation to the field name. Match it against the
         * receiver by this string.
         */
        public static final String PARAM_GRAPH_CODE = "verify";
        public static final String PARAM_GIFT_CARD_CODE = "gift_card_code";
        public static final String PARAM_BLOCK_ID = "block_id";
        /**
         * Sent as "integral_product_id", whereas BundleKey.BUNDLE_POINT_PRODUCT_ID is
         * "point_product_id". An id carried between screens under the bundle key must be put into
         * a request under this constant, not under a string copied from the bundle key.
         */
        public static final String PARAM_POINT_PRODUCT_ID = "integral_product_id";
        public static final String PARAM_POINT_PRODUCT_TYPE = "product_type";
        public static final String PARAM_SERVICE_ORDER_ID = "service_order_id";
        public static final String PARAM_SERVICE_ORDER_IMAGE = "service_order_image";
        public static final String PARAM_STORE_BOOKING_DATE = "date";
        public static final String PARAM_STORE_ID = "store_id";
        public static final String PARAM_ORDER_MONEY = "order_money";
        public static final String PARAM_ARTICLE_HEADLINES = "headlines";
        public static final String PARAM_ARTICLE_TAG = "tag_name";
        public static final String PARAM_ARTICLE_ID = "aid";
        public static final String PARAM_WEB_VIDEO_ID = "vid";
        public static final String PARAM_IS_CASH_V = "is_cash_v";
        public static final String PARAM_V_ID = "big_v_id";
        public static final String PARAM_WIN_ID = "win_id";
        public static final String PARAM_R = "r";
        public static final String PARAM_PUZZLE_EXCHANGE_ID = "puzzle_exchange_id";
    }

    /**
     * The values are five distinct lowercase strings. MEMBER_SIGN_IN here is "sign", while
     * Type.MEMBER_SIGN_IN is "sign_in". The two same-named fields are not interchangeable and must
     * be used with their enclosing class.
     */
    public static class ActionKey {
        public static final String ACTION_LOGIN = "login";
        public static final String ACTION_REGISTER = "register";
        public static final String ACTION_FORGET = "forget";
        public static final String MEMBER_SIGN_IN = "sign";
        public static final String MEMBER_PUZZLE = "puzzle";
    }

    /**
     * Every value in this group is distinct; the list was checked entry by entry. Where a
     * key-value store uses these as keys, editing a value moves the entry. For example, changing
     * PREFERENCE_KEY_LONGITUDE away from "key_longitude" leaves anything saved earlier under
     * "key_longitude" unread by code that uses the constant.
     */
    public static class SPKey {
        public static final String PREFERENCE_SEARCH_HISTORY = "search_history";
        public static final String PREFERENCE_KEY_UID = "uid";
        public static final String PREFERENCE_KEY_REFRESH_TOKEN = "refresh_token";
        /**
         * "last_uid" is a separate entry from "uid" above. Writing one does not change the other.
         */
        public static final String PREFERENCE_KEY_LAST_UID = "last_uid";
        public static final String PREFERENCE_KEY_CARD_ID = "card_id";
        public static final String PREFERENCE_KEY_TOKEN = "token";
        public static final String PREFERENCE_KEY_EXPIRE_TIME = "expire_tim";
        public static final String PREFERENCE_KEY_GIFT_CARD_IS_BACK = "gift_card_is_back";
        public static final String PREFERENCE_KEY_MEMBER_LEVEL = "member_level";
        public static final String PREFERENCE_KEY_MEMBER_POINT = "member_point";
        public static final String PREFERENCE_KEY_NAME = "name";
        public static final String PREFERENCE_KEY_NICKNAME = "nickname";
        public static final String PREFERENCE_KEY_AVATAR = "avatar";
        public static final String PREFERENCE_KEY_GENDER = "gender";
        public static final String PREFERENCE_KEY_MOBILE = "mobile";
        public static final String PREFERENCE_KEY_LONGITUDE = "key_longitude";
        public static final String PREFERENCE_KEY_LATITUDE = "key_latitude";
        public static final String PREFERENCE_KEY_IDENTITY_CARD_NUM = "identity_card_num";
        public static final String PREFERENCE_KEY_BIRTHDAY = "birthday";
        public static final String PREFERENCE_KEY_MEMBER_INFO_PERFECT = "member_info_perfect";
        /**
         * "first_show_main_guide_pages" and "first_show_study_pages" are separate keys, so each
         * first-time flag is stored and read on its own.
         */
        public static final String PREFERENCE_KEY_MAIN_GUIDE_PAGE = "first_show_main_guide_pages";
        public static final String PREFERENCE_KEY_STUDY_GUIDE_PAGE = "first_show_study_pages";
        public static final String PREFERENCE_KEY_FIST_USE_APP = "fist_use_app";
        public static final String PREFERENCE_KEY_FIST_GET_GIFT = "fist_get_gift";
        public static final String PREFERENCE_KEY_MEMBER_IS_SIGN = "member_is_sign";
        public static final String PREFERENCE_KEY_MEMBER_IS_RECEIVE_PUZZLE = "member_is_receive_puzzle";
        public static final String PREFERENCE_KEY_MAIN_SHOP_LAST_CACHE_DATE = "main_shop_last_cache_date";
        public static final String PREFERENCE_KEY_MAIN_SHOP_SPECIAL_PRODUCT_RECOMMEND = "main_special_product_recommend";
        public static final String PREFERENCE_KEY_MAIN_SHOP_NEW_PRODUCT_RECOMMEND = "main_new_product_recommend";
        public static final String PREFERENCE_KEY_MAIN_SHOP_SHOPPING = "main_shop_shopping";
        public static final String PREFERENCE_KEY_NEW_GIFT_OFFLINE = "new_gift_offline";
        public static final String PREFERENCE_KEY_MAIN_SHOP_PRODUCT_TYPE = "main_shop_product_type";
        public static final String PREFERENCE_ADVERTISEMENT_TIME = "advertisement_time";
        public static final String PREFERENCE_GIFT_NORMAL_ANIM_END = "gift_normal_anim_end";
        public static final String PREFERENCE_GIFT_EXPIRED_ANIM_END = "gift_expired_anim_end";
    }

    /**
     * Every path starts with a slash. Joining one to a base string that already ends in "/" gives
     * a double slash, for example "host/" + "/index.html" becomes "host//index.html".
     */
    public static class HTML {
        public static final String HTML_PRODUCT_DETAIL = "/product_detail.html";
        public static final String HTML_PRODUCT_SHOP = "/index.html";
        public static final String HTML_PRODUCT_VIDEO = "/video.html";
    }

    /**
     * Exact, case-sensitive uppercase strings. "wx_app" would not equal VALUE_WX_APP in a
     * String.equals check.
     */
    public static class Value {
        public static final String VALUE_WX_APP = "WX_APP";
        public static final String VALUE_ALI_APP = "ALI_APP";
    }

    /**
     * The hex literals are consecutive ints: 0x0300 is 768, then 769, 770 and 771. All four
     * differ, so a switch on them has no duplicate cases.
     */
    public static class OrderViewType {
        public static final int ORDER_VIEW_BASIC = 0x0300;
        public static final int ORDER_VIEW_PLACE_TIME = 0x0301;
        public static final int ORDER_VIEW_ORDER_SHOP_ITEM = 0x0302;
        public static final int ORDER_VIEW_ORDER_STATE = 0x0303;
    }

    public static class ArticleListTitleType {
        public static final String PRODUCT_STRATEGY = "product_strategy";
        public static final String HEADLINE_GROW = "headline_grow";
        public static final String HEADLINE_GROW_TAG = "headline_grow_tag";
        public static final String SELF_LEARNING = "self_learning";
    }

    /**
     * The STATUS_ fields cover every integer from 0 to 12 exactly once, plus 99, so each order
     * status value maps to one name. The declaration order is not numeric: 2 precedes 1, and 12
     * precedes 7 and 11.
     */
    public static class OrderStatus {

        public static final int STATUS_ALREADY_PAID = 2;
        public static final int STATUS_WAIT_PAYMENT = 1;
        public static final int STATUS_READYING = 3;
        public static final int STATUS_DELIVERED = 4;
        public static final int STATUS_RECEIVED = 5;
        public static final int STATUS_COMPLETE = 6;
        public static final int STATUS_COMPLETE_ACTIVITY = 12;
        public static final int STATUS_CANCEL = 7;
        public static final int STATUS_CLOSE = 11;
        public static final int STATUS_All = 0;
        public static final int STATUS_AFTER_SALE = 8;    //售后维权
        public static final int STATUS_REFUND = 9;        //退款中
        public static final int STATUS_EXCEPTION = 10;    //订单异常-关闭
        /**
         * 99 lies outside the 0 to 12 range used by the other STATUS_ fields, so it never matches
         * any of them.
         */
        public static final int STATUS_NONE = 99;


        /**
         * The REQUEST_STATUS_ fields form a separate numbering that agrees with STATUS_ only for
         * 0, 1, 2 and 5. For example, 3 is STATUS_READYING but REQUEST_STATUS_DELIVERED, and 4 is
         * STATUS_DELIVERED but REQUEST_STATUS_COMPLETE. A number must be interpreted with the set
         * it came from.
         */
        public static final int REQUEST_STATUS_All = 0;                                         //账户全部
        public static final int REQUEST_STATUS_WAIT_PAYMENT = 1;
        public static final int REQUEST_STATUS_ALREADY_PAID = 2;
        public static final int REQUEST_STATUS_DELIVERED = 3;
        public static final int REQUEST_STATUS_RECEIVED = 5;
        /**
         * Declared after 5 yet valued 4. Completion is 4 in this set but STATUS_COMPLETE is 6 in
         * the other, so copying a status between the two sets without translation gives the wrong
         * state.
         */
        public static final int REQUEST_STATUS_COMPLETE = 4;                                    //订单完成
    }

    /**
     * Levels run from 1 to 5 with no gaps and no zero. A value of 0, or anything above 5, matches
     * none of these constants.
     */
    public static class MemberLevel {
        public static final int LEVEL_SV1 = 1;
        public static final int LEVEL_SV2 = 2;
        public static final int LEVEL_SV3 = 3;
        public static final int LEVEL_SV4 = 4;
        public static final int LEVEL_SV5 = 5;
    }

    /**
     * The four values are distinct lowercase strings, and none is derived from its field name.
     * Compare only against the value held.
     */
    public static class MemberRights {
        public static final String INTO_CEREMONY = "yingxin";           //入会礼
        public static final String INTEGRAL_CEREMONY = "xindong";       //积分礼
        public static final String BIRTHDAY_CEREMONY = "nuanxin";       //生日礼
        public static final String PRIVILEGE_CEREMONY = "jifen";        //积分特权
    }

    /**
     * The int codes reuse the same numbers across different pairs. 1 means SIGN_IN_CODE,
     * SETTLE_FROM_BARGAIN or SHOP_SETTLE_BUY_NOW, so the pair in use must be known from context
     * before a 1 is read.
     */
    public static class Type {
        public static final String MEMBER_SIGN_IN_SUCCESS = "sign_in_success";
        public static final String MEMBER_SIGN_IN_FAIL = "sign_in_fail";
        /**
         * "final static" means the same as "static final". The value "sign_in" is distinct from
         * MEMBER_SIGN_IN_SUCCESS and MEMBER_SIGN_IN_FAIL above.
         */
        public final static String MEMBER_SIGN_IN = "sign_in";
        public static final int SIGN_IN_CODE = 1;
        public static final int SIGN_IN_PWD = 2;
        /**
         * The settle-from pair starts at 0, while the shop-settle pair below starts at 1. A normal
         * source is 0 here but SHOP_SETTLE_NORMAL is 2, so the two pairs cannot stand in for each
         * other.
         */
        public static final int SETTLE_FROM_NORMAL = 0;
        public static final int SETTLE_FROM_BARGAIN = 1;
        public static final int SHOP_SETTLE_BUY_NOW = 1;
        public static final int SHOP_SETTLE_NORMAL = 2;
    }

    /**
     * Holds a single code, 1. Any code added to this group needs a different int, or a result that
     * arrives with 1 could not be told apart from this one.
     */
    public static class RequestCode {
        public static final int REQUEST_SETTLE_GIFT_CODE = 1;
    }
}
