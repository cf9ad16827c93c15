/*
 * Company record read through getters. checked is the only field with a setter, so it is the one
 * value code can change after the record is filled.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 一家物流公司
 */
public class LogisticsCompanyModel implements Serializable {
    private int id;
    private String name;
    private String company_code;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCompany_code() {
        return company_code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
