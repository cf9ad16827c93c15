/*
 * Models a single order's result page: identifiers, several integer status codes, fee amounts as
 * doubles, counts, text metadata and the list of ordered products. Every accessor is a direct get
 * or set with no validation. The meaning of each code is recorded only in the field comments. The
 * class does not implement Serializable, unlike the other beans here, so Java object serialization
 * cannot write it.
 */
package com.dratavia.park.order.model.model;

import java.util.List;

/**
 * Desc	订单结果页面的对象
 */

public class OrderDetailBean {
    private int id;//订单id
    private String order_sn;//订单号
    /**
     * An unset bean reads 0 here, which the code list maps to normal; order_status_id further down
     * uses its own code list, and the two are stored independently.
     */
    private int order_status;//订单状态，0：正常，1：减行，2：取消，3：无效，4：拒收
    private int shipping_status;//0：未发货，1：已发货 2：已取货（退换货用）
    /**
     * Defaults to 0, so a freshly constructed bean reads as unpaid until the value is set.
     */
    private int pay_status;//0：未付，1：已付，2：付款中
    /**
     * Only 1 and 2 are listed, so the default 0 matches neither listed value.
     */
    private int is_comment;//订单是否已评价 1:已评论，2:未评论
    private int is_allow_comment;//是否允许评论 0:不允许，1:允许
    private int is_allow_refund;//是否允许退款 1允许 0 不允许

    /**
     * Holds the same kind of flag as is_allow_comment but is a separate field with its own
     * accessors; setting one leaves the other unchanged.
     */
    private int allow_comment;//是否允许评论 0不允许，1允许
    private int need_invoice;//是否开发票，1:发 0:不发
    /**
     * Fees are doubles, so decimal amounts are approximate: 0.1 + 0.2 gives 0.30000000000000004,
     * which matters when comparing or summing them for display.
     */
    private double payment_fee;//支付费用，订单现金
    private double product_fee;//商品费用
    private double post_fee;//邮费
    private double discount_fee;//优惠费用
    /**
     * Stored as given, not counted from the product list.
     */
    private int total_quantity;//总商品数
    private String note;//订单备注
    private String create_time;//下单时间

    private String source;//订单来源：Android, iOS
    private int source_type;//订单分类：0：普通,3:网络预售，999外卖
    private String pay_type;//支付方式alipay，wx
    private String deliver_type;
    /**
     * A count of days held as an int; nothing here converts it to a date.
     */
    private int service_valid;//卡有效期，单位：天
    private int banner_control;//通联卡真假判断标志 1：真 0：假
    private int order_status_id;//Order_status  0未付款 1待发货 2待收货 3交易成功 5交易关闭 6已评价
    private String order_status_name;
    
    public int getIs_allow_refund() { return is_allow_refund; }
    public void setIs_allow_refund(int is_allow_refund) { this.is_allow_refund = is_allow_refund; }

    public int getIs_allow_comment() { return is_allow_comment; }
    public void setIs_allow_comment(int is_allow_comment) { this.is_allow_comment = is_allow_comment; }

    /**
     * Declared between accessor groups but an ordinary field; it is null until setProduct is
     * called, so code iterating it needs a null check.
     */
    private List<OrderProductBean> product;

    public int getId() { return id; }
    public String getOrder_sn() { return order_sn; }
    public int getOrder_status() { return order_status; }
    public int getShipping_status() { return shipping_status; }
    public int getPay_status() { return pay_status; }
    public int getIs_comment() { return is_comment; }
    public int getAllow_comment() { return allow_comment; }
    public int getNeed_invoice() { return need_invoice; }
    public double getPayment_fee() { return payment_fee; }
    public double getProduct_fee() { return product_fee; }
    public double getPost_fee() { return post_fee; }
    public double getDiscount_fee() { return discount_fee; }
    public int getTotal_quantity() { return total_quantity; }
    public String getNote() { return note; }
    public String getCreate_time() { return create_time; }
    public String getSource() { return source; }
    public int getSource_type() { return source_type; }
    public String getPay_type() { return pay_type; }
    public String getDeliver_type() { return deliver_type; }
    public int getService_valid() { return service_valid; }
    public int getBanner_control() { return banner_control; }
    public int getOrder_status_id() { return order_status_id; }
    /**
     * The name string is stored separately from order_status_id and is not derived from it.
     */
    public String getOrder_status_name() { return order_status_name; }
    public List<OrderProductBean> getProduct() { return product; }
    
    public void setId(int id) { this.id = id; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public void setOrder_status(int order_status) { this.order_status = order_status; }
    public void setShipping_status(int shipping_status) { this.shipping_status = shipping_status; }
    public void setPay_status(int pay_status) { this.pay_status = pay_status; }
    public void setIs_comment(int is_comment) { this.is_comment = is_comment; }
    public void setAllow_comment(int allow_comment) { this.allow_comment = allow_comment; }
    public void setNeed_invoice(int need_invoice) { this.need_invoice = need_invoice; }
    public void setPayment_fee(double payment_fee) { this.payment_fee = payment_fee; }
    public void setProduct_fee(double product_fee) { this.product_fee = product_fee; }
    public void setPost_fee(double post_fee) { this.post_fee = post_fee; }
    public void setDiscount_fee(double discount_fee) { this.discount_fee = discount_fee; }
    public void setTotal_quantity(int total_quantity) { this.total_quantity = total_quantity; }
    public void setNote(String note) { this.note = note; }
    public void setCreate_time(String create_time) { this.create_time = create_time; }
    public void setSource(String source) { this.source = source; }
    public void setSource_type(int source_type) { this.source_type = source_type; }
    public void setPay_type(String pay_type) { this.pay_type = pay_type; }
    public void setDeliver_type(String deliver_type) { this.deliver_type = deliver_type; }
    public void setService_valid(int service_valid) { this.service_valid = service_valid; }
    public void setBanner_control(int banner_control) { this.banner_control = banner_control; }
    public void setOrder_status_id(int order_status_id) { this.order_status_id = order_status_id; }
    public void setOrder_status_name(String order_status_name) { this.order_status_name = order_status_name; }
    public void setProduct(List<OrderProductBean> product) { this.product = product; }
    
    
}
