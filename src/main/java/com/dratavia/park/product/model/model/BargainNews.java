/*
 * Serializable data for the bargain headline: a template title, a countdown in seconds, a people
 * count and a jump_position string, each behind a plain getter and setter.
 */
package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * The bargain headline of the shop: title holds {{!countdown_seconds!}} or {{!people_num!}}.
 */
public class BargainNews implements Serializable {

    private String title;
    /**
     * A long, so a countdown of more seconds than an int can hold still fits.
     */
    private long countdown_seconds;
    private int people_num;
    /**
     * Stays null when never set.
     */
    private String jump_position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCountdown_seconds() {
        return countdown_seconds;
    }

    public void setCountdown_seconds(long countdown_seconds) {
        this.countdown_seconds = countdown_seconds;
    }

    public int getPeople_num() {
        return people_num;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public String getJump_position() {
        return jump_position;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }
}
