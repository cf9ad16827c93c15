/*
 * Both values are Strings; SaleDetailModel lists one entry per refund destination in
 * refund_amount_detail.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

/**
 * 退款去向的一项：支付方式或礼品卡，和退回的金额
 */
public class SaleRefundDetailModel implements Serializable {
    private String type;
    private String refund_amount;

    public String getType() {
        return type;
    }

    public String getRefund_amount() {
        return refund_amount;
    }
}
