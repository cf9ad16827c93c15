/*
 * Serializable gift entry keyed by an integer piece value instead of a cost string. It carries the
 * gift's count, title, price text, icon, gift_detail value and product id. Unlike
 * PromotionActivityFullGift, it has no gift_sku_id or sku field. PromotionActivityInfoModel groups
 * these as a list of lists in full_piece_gift. Naming java.io.Serializable in full has the same
 * effect as importing it.
 */
package com.dratavia.park.product.model.model;

public class PromotionActivityFullPieceGift implements java.io.Serializable{

    private int piece ;
    private int gift_sku_num ;
    private String gift_sku_title ;
    private String gift_sku_price ;
    private String gift_sku_icon ;
    private int gift_detail ;
    private int product_id ;

    public int getPiece() {
        return piece;
    }

    public void setPiece(int piece) {
        this.piece = piece;
    }

    public int getGift_sku_num() {
        return gift_sku_num;
    }

    public void setGift_sku_num(int gift_sku_num) {
        this.gift_sku_num = gift_sku_num;
    }

    public String getGift_sku_title() {
        return gift_sku_title;
    }

    public void setGift_sku_title(String gift_sku_title) {
        this.gift_sku_title = gift_sku_title;
    }

    public String getGift_sku_price() {
        return gift_sku_price;
    }

    public void setGift_sku_price(String gift_sku_price) {
        this.gift_sku_price = gift_sku_price;
    }

    public String getGift_sku_icon() {
        return gift_sku_icon;
    }

    public void setGift_sku_icon(String gift_sku_icon) {
        this.gift_sku_icon = gift_sku_icon;
    }

    public int getGift_detail() {
        return gift_detail;
    }

    public void setGift_detail(int gift_detail) {
        this.gift_detail = gift_detail;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }
}
