/*
 * Read-only snapshot of one order's detail, covering status and timing, consignee address,
 * delivery or shop pickup, payment and invoice, fee breakdown, and the product and gift-card
 * lists. Every field has only a getter, so an instance is filled from outside and then only read.
 */
package com.dratavia.park.order.model.model;

import java.io.Serializable;
import java.util.List;

/**
 * Desc	订单详情：状态、收货地址、商品、费用、发票和支付
 */
public class OrderSettleDetailBean implements Serializable {
    private int id;//订单id
    private String order_sn;//订单号
    /**
     * Several codes share one meaning (2 and 3, 6 and 12), so a status check has to test every
     * listed code, not a single value.
     */
    private int order_status_id;//1待付款 2,3待发货 4已发货 5已签收 6,12已完成 7已关闭 8退款中 9已退款 10异常
    private String order_status_alias_name;
    private int is_comment;//1已评价
    private int is_allow_comment;//1允许评价
    private int allow_comment;
    private int is_allow_refund;//1允许退款
    /**
     * create_time is text while surplus_payment_seconds is numeric, so only the latter can drive a
     * countdown directly.
     */
    private String create_time;//下单时间，秒
    /**
     * A boxed Long, so it is null when the value is absent, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long surplus_payment_seconds;//剩余支付时间，秒

    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    private String buyer_notes;

    private int shipping_type;//1门店自提
    private String shop_city_name;
    private String shop_name;

    private String pay_type;
    private String invoice_title;
    private String invoice_type;

    /**
     * Fees are strings as received, except online_fee, which is a double. Adding them needs
     * parsing first, and double sums can show rounding error, such as 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private String product_fee;
    private String post_fee;
    private double online_fee;//在线支付金额
    private String payment_fee;
    private String gift_card_fee;
    private String activity_discount_fee;
    private String coupon_discount_fee;
    private int total_point;//赠送积分

    /**
     * The lists read as null, not empty, when absent, so loops over them need a null check.
     */
    private List<OrderProductBean> product;
    private List<OrderDetailGiftCardModel> gift_card_detail;

    public int getId() { return id; }
    public String getOrder_sn() { return order_sn; }
    public int getOrder_status_id() { return order_status_id; }
    public String getOrder_status_alias_name() { return order_status_alias_name; }
    public int getIs_comment() { return is_comment; }
    public int getIs_allow_comment() { return is_allow_comment; }
    public int getAllow_comment() { return allow_comment; }
    public int getIs_allow_refund() { return is_allow_refund; }
    public String getCreate_time() { return create_time; }
    public Long getSurplus_payment_seconds() { return surplus_payment_seconds; }
    public String getConsignee() { return consignee; }
    public String getMobile() { return mobile; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public String getBuyer_notes() { return buyer_notes; }
    public int getShipping_type() { return shipping_type; }
    public String getShop_city_name() { return shop_city_name; }
    public String getShop_name() { return shop_name; }
    public String getPay_type() { return pay_type; }
    public String getInvoice_title() { return invoice_title; }
    public String getInvoice_type() { return invoice_type; }
    public String getProduct_fee() { return product_fee; }
    public String getPost_fee() { return post_fee; }
    public double getOnline_fee() { return online_fee; }
    public String getPayment_fee() { return payment_fee; }
    public String getGift_card_fee() { return gift_card_fee; }
    public String getActivity_discount_fee() { return activity_discount_fee; }
    public String getCoupon_discount_fee() { return coupon_discount_fee; }
    public int getTotal_point() { return total_point; }
    public List<OrderProductBean> getProduct() { return product; }
    public List<OrderDetailGiftCardModel> getGift_card_detail() { return gift_card_detail; }
}
