/*
 * Declares no fields or methods, only the Serializable marker.
 */
package com.dratavia.park.card.model.model;

import java.io.Serializable;

public class GiftConsumptionModel implements Serializable {

}
