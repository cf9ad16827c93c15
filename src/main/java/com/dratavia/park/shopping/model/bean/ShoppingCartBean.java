/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.dratavia.park.shopping.model.bean;

public class ShoppingCartBean {}
