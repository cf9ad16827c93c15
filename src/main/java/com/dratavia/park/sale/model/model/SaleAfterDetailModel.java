/*
 * A Serializable type that declares no fields, so its instances carry no state of their own.
 */
package com.dratavia.park.sale.model.model;

import java.io.Serializable;

public class SaleAfterDetailModel implements Serializable {
}
