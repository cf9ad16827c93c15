/*
 * Describes one task in a serializable object: its text fields, two progress ints and a status
 * code. current_condition and total_condition are independent, and nothing keeps current at or
 * below total. A caller dividing one by the other must handle total_condition being 0, since for
 * example 3 / 0 in int arithmetic throws ArithmeticException.
 */
package com.dratavia.park.me.model.entity;

import java.io.Serializable;

/**
 * Description : 任务
 */
public class UserTaskBean implements Serializable {

    /**
     * task_id is a String, unlike the int ids in the other beans, so comparing two ids needs
     * equals rather than ==.
     */
    private String task_id;
    private String task_title;
    private String task_subtitle;
    private String gifts_title;
    private String gifts_subtitle;
    private int total_condition;
    private int current_condition;
    /**
     * task_status is an unconstrained int that reads 0 when unset.
     */
    private int task_status;

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getTask_title() {
        return task_title;
    }

    public void setTask_title(String task_title) {
        this.task_title = task_title;
    }

    public String getTask_subtitle() {
        return task_subtitle;
    }

    public void setTask_subtitle(String task_subtitle) {
        this.task_subtitle = task_subtitle;
    }

    public String getGifts_title() {
        return gifts_title;
    }

    public void setGifts_title(String gifts_title) {
        this.gifts_title = gifts_title;
    }

    public String getGifts_subtitle() {
        return gifts_subtitle;
    }

    public void setGifts_subtitle(String gifts_subtitle) {
        this.gifts_subtitle = gifts_subtitle;
    }

    public int getTotal_condition() {
        return total_condition;
    }

    public void setTotal_condition(int total_condition) {
        this.total_condition = total_condition;
    }

    public int getCurrent_condition() {
        return current_condition;
    }

    public void setCurrent_condition(int current_condition) {
        this.current_condition = current_condition;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }
}
