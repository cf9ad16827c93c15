/*
 * Read-only pair of the member's grade and growth value, both ints that default to 0.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 成长值与等级 (member/grow)
 */
public class MemberGrowBean implements Serializable {

    private int grade;
    private int grow;

    public int getGrade() {
        return grade;
    }

    public int getGrow() {
        return grow;
    }
}
