/*
 * Data holder for one selectable sign-up time slot. It holds an id, start and end times, the
 * number of places left, and a client-side isSelect flag. The time getters return the stored
 * values multiplied by 1000, while the setters keep the values exactly as given.
 */
package com.dratavia.park.activities.model.model;

public class ActivitiesSignUpTimeBean {
    private int id;
    private long start_time;
    private long end_time;
    private int surplus_number;

    private boolean isSelect = false;//为了判断报名时间是否被选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStart_time() {
        return start_time * 1000L;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time * 1000L;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(int surplus_number) {
        this.surplus_number = surplus_number;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
