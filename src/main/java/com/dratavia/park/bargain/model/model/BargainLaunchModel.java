/*
 * Serializable result of launching a bargain. The presenter copies bargain_launch_id into the
 * loaded BargainDetail and passes cut_price to the view's bargain dialog. cur_price is held as
 * text like the other price fields.
 */
package com.dratavia.park.bargain.model.model;

import java.io.Serializable;

public class BargainLaunchModel implements Serializable{

    private int bargain_launch_id;
    private String cur_price;
    private String cut_price;

    public int getBargain_launch_id() {
        return bargain_launch_id;
    }

    public void setBargain_launch_id(int bargain_launch_id) {
        this.bargain_launch_id = bargain_launch_id;
    }

    public String getCur_price() {
        return cur_price;
    }

    public void setCur_price(String cur_price) {
        this.cur_price = cur_price;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }
}
