package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * A growth headline in the shop page's news ticker; a tap opens jump_position.
 */
public class GrowHeadline implements Serializable {

    private String title;
    private String jump_position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump_position() {
        return jump_position;
    }

    public void setJump_position(String jump_position) {
        this.jump_position = jump_position;
    }
}
