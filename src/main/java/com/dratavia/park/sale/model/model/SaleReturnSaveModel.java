/*
 * Serializable bundle handed to ReturnProductPresenter.saveReturnProduct. It holds a service order
 * id, an express id, an express company code, an express code and a service-order image string,
 * each behind a plain getter and setter.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

public class SaleReturnSaveModel implements Serializable {
    /**
     * Int fields default to 0 and String fields to null. Any field left unset therefore reaches
     * saveReturnProduct with that default value.
     */
    private int express_id;
    private int service_order_id;
    private String express_company_code;
    private String express_code;
    /**
     * A single String rather than a list, so one value stands for the image.
     */
    private String service_order_image;

    public int getExpress_id() {
        return express_id;
    }

    public void setExpress_id(int express_id) {
        this.express_id = express_id;
    }

    public int getService_order_id() {
        return service_order_id;
    }

    public void setService_order_id(int service_order_id) {
        this.service_order_id = service_order_id;
    }

    public String getExpress_company_code() {
        return express_company_code;
    }

    public void setExpress_company_code(String express_company_code) {
        this.express_company_code = express_company_code;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getService_order_image() {
        return service_order_image;
    }

    public void setService_order_image(String service_order_image) {
        this.service_order_image = service_order_image;
    }
}
