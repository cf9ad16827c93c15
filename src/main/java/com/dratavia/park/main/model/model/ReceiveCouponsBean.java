package com.dratavia.park.main.model.model;

import java.io.Serializable;

/**
 * The answer to receiving a coupon (StoreApi.receiveCard); its callers read only the envelope.
 */
public class ReceiveCouponsBean implements Serializable {

}
