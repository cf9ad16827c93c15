/*
 * Payload of the sign-up reply, which SignUpConfirmInteractorImpl returns wrapped in a Model1.
 */
package com.dratavia.park.activities.model.model;

public class SignUpResultBean {
    //剩余可报名
    private int surplus_number;

    public int getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(int surplus_number) {
        this.surplus_number = surplus_number;
    }
}
