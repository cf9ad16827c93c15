package com.dratavia.park.point.model.model;

import java.util.List;

/**
 * A puzzle's progress (puzzle/detail): its fragments and the sids already placed.
 */
public class PuzzleFragmentParent {

    private List<Integer> schedule;//已拼上的碎片id
    private List<PuzzleFragmentBean> fragments;

    public List<Integer> getSchedule() {
        return schedule;
    }

    public List<PuzzleFragmentBean> getFragments() {
        return fragments;
    }
}
