/*
 * Holds one activity's gift offer and its gift skus; OrderGift.toProductModel turns a picked gift
 * into an order line for the confirm step. Both classes are serializable and have only accessors
 * plus that one conversion.
 */
package com.dratavia.park.main.model.model;

import com.dratavia.park.shopping.model.bean.ConfirmProductModel;

import java.io.Serializable;
import java.util.List;

/**
 * The gifts an activity of the order offers, one of which the buyer picks; gift_str sums them up.
 */
public class OrderGiftListModel implements Serializable {

    private int activity_id;
    private String gift_str;
    /**
     * Null until set; there is no default list.
     */
    private List<OrderGift> gift;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getGift_str() {
        return gift_str;
    }

    public void setGift_str(String gift_str) {
        this.gift_str = gift_str;
    }

    public List<OrderGift> getGift() {
        return gift;
    }

    public void setGift(List<OrderGift> gift) {
        this.gift = gift;
    }

    /**
     * A gift sku; use above 0 means it can still be chosen.
     */
    public static class OrderGift implements Serializable {

        private int act_id;
        private int act_type;
        private int sku_id;
        /**
         * Has no accessor; its value reaches callers only through toProductModel.
         */
        private String product_number;
        private String title;
        private String sku;
        private String full_icon;
        private float price;
        private int quantity;
        /**
         * A plain int; nothing here lowers it when the gift is picked.
         */
        private int use;

        public int getAct_id() {
            return act_id;
        }

        public void setAct_id(int act_id) {
            this.act_id = act_id;
        }

        public int getAct_type() {
            return act_type;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getFull_icon() {
            return full_icon;
        }

        public void setFull_icon(String full_icon) {
            this.full_icon = full_icon;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getUse() {
            return use;
        }

        public void setUse(int use) {
            this.use = use;
        }

    /**
     * The order line for this gift: price "0" marks it as a gift in the buy content.
     */
    public ConfirmProductModel toProductModel() {
        // Declared inside OrderGift, so it reads that gift's fields and none of the outer list's;
        // each call returns a new model.
        ConfirmProductModel model = new ConfirmProductModel();
        model.setAct_id(act_id);
        model.setAct_type(act_type);
        model.setSku_id(sku_id);
        model.setProduct_number(product_number);
        model.setTitle(title);
        model.setSku(sku);
        // full_icon becomes the line's icon.
        model.setIcon(full_icon);
        // The stored price is not used: every gift line costs "0" whatever price holds, so a gift
        // priced 59.0 still goes out as "0".
        model.setPrice("0");
        model.setQuantity(quantity);
        // Fixed at 2 for every gift line, not taken from the gift.
        model.setIs_exist_stock(2);
        return model;
    }
    }
}
