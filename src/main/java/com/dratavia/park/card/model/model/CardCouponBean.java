/*
 * Plain getter and setter holder for one coupon's title, logo and expiry.
 */
package com.dratavia.park.card.model.model;

/**
 * A coupon of the user's card list. end_time is in seconds.
 */
public class CardCouponBean {
    private String title;
    private String logo;
    /**
     * Multiply by 1000 before comparing with System.currentTimeMillis(); 3600 becomes 3,600,000.
     */
    private long end_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
