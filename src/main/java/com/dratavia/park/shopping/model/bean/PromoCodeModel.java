/*
 * Carries a promo code check both ways: the caller fills card_code and order_money for the
 * request, and PromoCodeInteractorImpl returns this same type as the result. Every field is a
 * String and nothing is validated.
 */
package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

public class PromoCodeModel implements Serializable{

        private String card_code;
        /**
         * Sent as-is as the order_money request parameter; no formatting or parsing happens here.
         */
        private String order_money;
        private String full;
        private String deduct;

        public String getCard_code() {
            return card_code;
        }

        public void setCard_code(String card_code) {
            this.card_code = card_code;
        }

        public String getOrder_money() {
            return order_money;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public String getFull() {
            return full;
        }

        public void setFull(String full) {
            this.full = full;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }
}
