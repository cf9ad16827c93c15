package com.dratavia.park.grow.model.model;

/**
 * Item of the older headline list (article/list). The headline screen now reads GrowHeadingModel;
 * nothing reads this item's fields.
 */
public class GrowHeadlinesBean {
}
