/*
 * Serializable wrapper around a list of puzzle fragments. Each nested PuzzleFragment holds a
 * puzzle id, level, sid, an is_new int and a top picture string. The list stays null until set.
 */
package com.dratavia.park.main.model.model;

import java.io.Serializable;
import java.util.List;

public class SignInData implements Serializable {

    private List<PuzzleFragment> puzzle_fragments;

    public List<PuzzleFragment> getPuzzle_fragments() {
        return puzzle_fragments;
    }

    public void setPuzzle_fragments(List<PuzzleFragment> puzzle_fragments) {
        this.puzzle_fragments = puzzle_fragments;
    }

    /**
     * Static nested class, so it can be created and serialized without a SignInData. It must be
     * Serializable itself, because the outer list is serialized together with its elements.
     */
    public static class PuzzleFragment implements Serializable {
        private int puzzle_id;
        private int level;
        private int sid;
        private int is_new;
        private String top_pic;

        public int getPuzzle_id() {
            return puzzle_id;
        }

        public void setPuzzle_id(int puzzle_id) {
            this.puzzle_id = puzzle_id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getTop_pic() {
            return top_pic;
        }

        public void setTop_pic(String top_pic) {
            this.top_pic = top_pic;
        }
    }
}
