/*
 * Holds a set of optional identifiers attached to a push message. It is a Serializable bean with
 * one getter and one setter per field and no logic of its own.
 */
package com.dratavia.park.gpush.model;

import java.io.Serializable;

public class CustomField implements Serializable {

    /**
     * test_field : 1
     * order_id :
     * comment_id :
     * article_id :
     * product_id :
     * service_order_id :
     * activity_id :
     * bargain_id :
     */

    private int test_field;
    /**
     * order_id is the only text field, so it stays null until set. Each int field below stays 0
     * until set, so a caller cannot tell an unset id from an explicit 0.
     */
    private String order_id;
    private int comment_id;
    private int article_id;
    private int product_id;
    private int service_order_id;
    private int activity_id;
    private int bargain_id;

    /**
     * The accessors keep the snake_case field names listed above, so the getter is getTest_field
     * rather than getTestField.
     */
    public int getTest_field() {
        return test_field;
    }

    public void setTest_field(int test_field) {
        this.test_field = test_field;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getService_order_id() {
        return service_order_id;
    }

    public void setService_order_id(int service_order_id) {
        this.service_order_id = service_order_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getBargain_id() {
        return bargain_id;
    }

    public void setBargain_id(int bargain_id) {
        this.bargain_id = bargain_id;
    }
}
