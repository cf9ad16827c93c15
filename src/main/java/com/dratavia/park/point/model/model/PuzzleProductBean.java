package com.dratavia.park.point.model.model;

/**
 * A puzzle and the gift it wins (puzzle/list, puzzle/build).
 */
public class PuzzleProductBean {

    private int puzzle_id;
    private String title;
    private String product_pic;

    public int getPuzzle_id() {
        return puzzle_id;
    }

    public String getTitle() {
        return title;
    }

    public String getProduct_pic() {
        return product_pic;
    }
}
