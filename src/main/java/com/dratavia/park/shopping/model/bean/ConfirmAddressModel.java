package com.dratavia.park.shopping.model.bean;

import java.io.Serializable;

/**
 * An address entry of the order confirmation. No code reads its fields; checkout loads the
 * address itself.
 */
public class ConfirmAddressModel implements Serializable {

}
