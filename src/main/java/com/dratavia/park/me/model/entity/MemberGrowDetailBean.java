/*
 * One growth-value record: time, channel and tagdec as strings and the grow amount as an int, all
 * read-only.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * 成长值明细
 */
public class MemberGrowDetailBean implements Serializable {

    private String time;
    private String channel;
    private String tagdec;
    private int grow;

    public String getTime() {
        return time;
    }

    public String getChannel() {
        return channel;
    }

    public String getTagdec() {
        return tagdec;
    }

    public int getGrow() {
        return grow;
    }
}
