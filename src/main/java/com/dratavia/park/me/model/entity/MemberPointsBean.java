/*
 * Holds a member's point figures, plus an error_code and a uid, in one serializable object. The
 * counters are independent ints, and nothing here adds them up or checks them against each other.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * Description : 积分
 */
public class MemberPointsBean implements Serializable{

    private int overdue_point;
    private int error_code;
    private int point;
    private String uid;

    public int getOverdue_point() {
        return overdue_point;
    }

    public void setOverdue_point(int overdue_point) {
        this.overdue_point = overdue_point;
    }

    public int getFreeze_point() {
        return freeze_point;
    }

    public void setFreeze_point(int freeze_point) {
        this.freeze_point = freeze_point;
    }

    /**
     * This field is declared after its accessors, but field order has no effect on access. It
     * stays 0 until setFreeze_point runs.
     */
    private int freeze_point;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
