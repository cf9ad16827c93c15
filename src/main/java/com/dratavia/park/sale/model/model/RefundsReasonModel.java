/*
 * Pairs a reason text with a checked flag. Both have setters, so a reason can be built in code as
 * well as filled, and its flag flipped to mark a choice.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 一个退款原因
 */
public class RefundsReasonModel implements Serializable {
    private String reason;
    private boolean checked;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
