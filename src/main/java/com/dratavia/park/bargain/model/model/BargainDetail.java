/*
 * Serializable holder for one bargain's details, with snake_case fields and a getter and setter
 * for every field. The values are not validated or converted. Prices stay as strings, and the
 * start and end times are longs while launch_time is an int. BargainPresenter reads is_launch,
 * bargain_launch_id, openid, product_id, sku_id and the share fields to choose its requests and
 * view calls. After a successful launch it writes is_launch and bargain_launch_id back into the
 * object.
 */
package com.dratavia.park.bargain.model.model;

import java.io.Serializable;

public class BargainDetail implements Serializable{

    private String avatarUrl;
    private String banner_image;
    /**
     * Identifies the bargain itself. bargain_launch_id is a separate id.
     */
    private int bargain_id;
    /**
     * Stays at the int default 0 until the server or the presenter supplies it. Once set, it is
     * the id the presenter sends for the record list and the order check, and the one it uses in
     * share links and as the checkout act id.
     */
    private int bargain_launch_id;
    private String big_image;
    /**
     * cur_price, first_cut_price, min_price and sale_price are kept as server text and never
     * parsed into numbers here.
     */
    private String cur_price;
    /**
     * end_time and start_time are longs while launch_time is an int, and no unit conversion
     * happens in this class.
     */
    private long end_time;
    private String first_cut_price;
    /**
     * The presenter compares this to 1 to decide whether to load the record list. It also sets it
     * to 1 itself right after a successful launch.
     */
    private int is_launch;
    private int join_num;
    private int launch_time;
    private String min_price;
    private String nickname;
    private int notify_status;
    /**
     * Passed by the presenter as the second argument of the order-check request.
     */
    private String openid;
    private int page_status;
    /**
     * Handed to the view's startProductDetail when the product is clicked.
     */
    private int product_id;
    private String product_image;
    private String sale_price;
    /**
     * share_image, friends_image and share_text feed the presenter's share sheet, together with
     * links built from bargain_launch_id.
     */
    private String share_image;
    private String friends_image;
    private String share_text;
    /**
     * The presenter checks out this SKU with a quantity of 1.
     */
    private int sku_id;
    private long start_time;
    /**
     * Stored as a plain int; setStatus accepts any value.
     */
    private int status;
    private String title;
    private int uid;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getBig_image() {
        return big_image;
    }

    public void setBig_image(String big_image) {
        this.big_image = big_image;
    }

    public int getBargain_id() {
        return bargain_id;
    }

    public void setBargain_id(int bargain_id) {
        this.bargain_id = bargain_id;
    }

    public int getBargain_launch_id() {
        return bargain_launch_id;
    }

    public void setBargain_launch_id(int bargain_launch_id) {
        this.bargain_launch_id = bargain_launch_id;
    }

    public String getCur_price() {
        return cur_price;
    }

    public void setCur_price(String cur_price) {
        this.cur_price = cur_price;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getFirst_cut_price() {
        return first_cut_price;
    }

    public void setFirst_cut_price(String first_cut_price) {
        this.first_cut_price = first_cut_price;
    }

    public int getIs_launch() {
        return is_launch;
    }

    public void setIs_launch(int is_launch) {
        this.is_launch = is_launch;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public int getLaunch_time() {
        return launch_time;
    }

    public void setLaunch_time(int launch_time) {
        this.launch_time = launch_time;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNotify_status() {
        return notify_status;
    }

    public void setNotify_status(int notify_status) {
        this.notify_status = notify_status;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getPage_status() {
        return page_status;
    }

    public void setPage_status(int page_status) {
        this.page_status = page_status;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getFriends_image() {
        return friends_image;
    }

    public void setFriends_image(String friends_image) {
        this.friends_image = friends_image;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * 砍价状态  0默认 1可砍至最低价 2可砍至优惠价格  3已生成订单，支付中 4支付成功  5取消支付 6支付失败
     */
    public static class Status {
        /**
         * Consecutive values from 0 through 6.
         */
        public static final int DEFAULT = 0;
        public static final int MIN_PRICE = 1;
        public static final int DISCOUNT_PRICE = 2;
        public static final int HAS_ORDER = 3;
        public static final int PAY_SUCCESS = 4;
        public static final int ORDER_CANCEL = 5;
        public static final int PAY_FAILED = 6;
    }
}
