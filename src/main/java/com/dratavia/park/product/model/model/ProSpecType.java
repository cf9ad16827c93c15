package com.dratavia.park.product.model.model;

import java.io.Serializable;

/**
 * A spec type; only its key in ProSpecCell.Spec_item is read.
 */
public class ProSpecType implements Serializable {

}
