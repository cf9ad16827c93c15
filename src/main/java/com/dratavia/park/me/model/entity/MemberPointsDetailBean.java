/*
 * One points record, shaped like a growth record but with point in place of grow: time, channel
 * and tagdec strings and an int amount, all read-only.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 葡萄点明细
 */
public class MemberPointsDetailBean implements Serializable {

    private String time;
    private String channel;
    private String tagdec;
    private int point;

    public String getTime() {
        return time;
    }

    public String getChannel() {
        return channel;
    }

    public String getTagdec() {
        return tagdec;
    }

    public int getPoint() {
        return point;
    }
}
