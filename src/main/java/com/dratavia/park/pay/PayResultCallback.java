package com.dratavia.park.pay;

/**
 * Receives a finished, cancelled or still-confirming payment outcome with a description.
 */
public interface PayResultCallback {
    void onPayResult(boolean isSuccess, String desc);

    void onPayCancel(String desc);

    void onPayVerify(String desc);
}
