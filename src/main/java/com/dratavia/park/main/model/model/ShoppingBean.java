/*
 * Holds eight independent sections of shopping data. header and choiceness are SpecialBean lists;
 * tip_product, top_product and top_bigv are Product lists; growing_headlines is a GrowHeadline
 * list; ar is a single ArProductBean; and cut_news is a single BargainNews. There are only plain
 * getters and setters with no defaults, so every section stays null until set and callers must
 * check each one before iterating or reading it.
 */
package com.dratavia.park.main.model.model;

import com.dratavia.park.product.model.model.BargainNews;
import com.dratavia.park.product.model.model.Product;

import java.util.List;

public class ShoppingBean {

    private List<SpecialBean> header;
    private List<SpecialBean> choiceness;
    /**
     * The three Product lists are separate references, and setting one leaves the others
     * unchanged.
     */
    private List<Product> tip_product;
    private List<Product> top_product;
    private List<Product> top_bigv;
    private List<GrowHeadline> growing_headlines;
    /**
     * ar and cut_news are single objects rather than lists, and they also start as null.
     */
    private ArProductBean ar;
    private BargainNews cut_news;

    public List<SpecialBean> getChoiceness() {
        return choiceness;
    }

    public void setChoiceness(List<SpecialBean> choiceness) {
        this.choiceness = choiceness;
    }

    public void setAr(ArProductBean ar) {
        this.ar = ar;
    }

    public ArProductBean getAr() {
        return ar;
    }

    public void setHeader(List<SpecialBean> header) {
        this.header = header;
    }

    public List<SpecialBean> getHeader() {
        return header;
    }

    public void setTip_product(List<Product> tip_product) {
        this.tip_product = tip_product;
    }

    public List<Product> getTip_product() {
        return tip_product;
    }

    public void setTop_product(List<Product> top_product) {
        this.top_product = top_product;
    }

    public List<Product> getTop_product() {
        return top_product;
    }

    public List<GrowHeadline> getGrowing_headlines() {
        return growing_headlines;
    }

    public void setGrowing_headlines(List<GrowHeadline> growing_headlines) {
        this.growing_headlines = growing_headlines;
    }

    public List<Product> getTop_bigv() {
        return top_bigv;
    }

    public void setTop_bigv(List<Product> top_bigv) {
        this.top_bigv = top_bigv;
    }

    public BargainNews getCut_news() {
        return cut_news;
    }

    public void setCut_news(BargainNews cut_news) {
        this.cut_news = cut_news;
    }
}
