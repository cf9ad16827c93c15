package com.dratavia.park.discount.model.model;

import java.io.Serializable;

/**
 * A tip row of the discount product list; the row shows no field of it.
 */
public class DiscountProductListModel implements Serializable {

}
