/*
 * Data holder for one course entry in an activity's detail. It carries times both as server
 * timestamps and as text, plus an age range, a short address, capacity counts and a date. Next to
 * the server fields it keeps three flags: selected, isMore and apply_remind. The timestamp setters
 * store the value as given, while the getters return it multiplied by 1000. Because of this, a
 * value read from a getter and passed back into a setter comes out 1000 times larger on the next
 * read.
 */
package com.dratavia.park.activities.model.model;

public class ActivitiesDetailCourseBean {
    private int id;
    private String name;
    /**
     * Stored exactly as set. The scaling happens only on read, in getStart_timestamp.
     */
    private long start_timestamp;
    private long end_timestamp;
    private String start_time;
    private String end_time;
    private String fit_age;
    private String short_addr;
    private int number;
    private int apply_number;
    private String date;
    private int surplus_number;

    /**
     * Client-side selection state. Starts false and changes only through setSelected.
     */
    private boolean selected = false;

    private boolean isMore = false;//是否展开课程日程

    private boolean apply_remind;//是否预约提醒

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * Multiplies by the long literal 1000L, so the product is computed as a long. For example, a
     * stored 1500000000 is returned as 1500000000000.
     */
    public long getStart_timestamp() {
        return start_timestamp*1000L;
    }

    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    /**
     * Same scaling as getStart_timestamp: a stored 60 is returned as 60000.
     */
    public long getEnd_timestamp() {
        return end_timestamp*1000L;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFit_age() {
        return fit_age;
    }

    public void setFit_age(String fit_age) {
        this.fit_age = fit_age;
    }

    public String getShort_addr() {
        return short_addr;
    }

    public void setShort_addr(String short_addr) {
        this.short_addr = short_addr;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getApply_number() {
        return apply_number;
    }

    public void setApply_number(int apply_number) {
        this.apply_number = apply_number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(int surplus_number) {
        this.surplus_number = surplus_number;
    }

    public boolean isMore() {
        return isMore;
    }

    /**
     * Setter for the isMore field. Both accessors drop the "is" prefix from their names: isMore
     * and setMore.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isApply_remind() {
        return apply_remind;
    }

    public void setApply_remind(boolean apply_remind) {
        this.apply_remind = apply_remind;
    }
}
