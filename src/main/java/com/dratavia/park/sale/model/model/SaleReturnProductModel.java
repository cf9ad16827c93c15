/*
 * Serializable pair of a SaleReturnOrderModel and a SaleReturnAddressModel, each held as a plain
 * reference behind a getter and setter.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

public class SaleReturnProductModel implements Serializable {
    /**
     * Both references stay null until set, so code that reads fields of either must null-check it
     * first.
     */
    private SaleReturnOrderModel service_order;
    private SaleReturnAddressModel return_address;

    public SaleReturnOrderModel getService_order() {
        return service_order;
    }

    public void setService_order(SaleReturnOrderModel service_order) {
        this.service_order = service_order;
    }

    public SaleReturnAddressModel getReturn_address() {
        return return_address;
    }

    public void setReturn_address(SaleReturnAddressModel return_address) {
        this.return_address = return_address;
    }
}
