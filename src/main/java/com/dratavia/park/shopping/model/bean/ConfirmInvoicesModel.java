/*
 * Serializable type with no fields; instances carry no data.
 */
package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

public class ConfirmInvoicesModel implements Serializable {



}
