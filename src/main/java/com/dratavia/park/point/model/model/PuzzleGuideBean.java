/*
 * Holds the puzzle guide response returned by getPuzzleGuide: a hint text and a background image
 * address, both kept as strings.
 */
package com.dratavia.park.point.model.model;

public class PuzzleGuideBean {

    private String rand_text;//提示文字
    private String background_pic;//背景展示图

    public String getRand_text() {
        return rand_text;
    }

    public void setRand_text(String rand_text) {
        this.rand_text = rand_text;
    }

    public String getBackground_pic() {
        return background_pic;
    }

    public void setBackground_pic(String background_pic) {
        this.background_pic = background_pic;
    }
}
