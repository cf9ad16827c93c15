package com.dratavia.park.main.model.model;

import com.dratavia.park.product.model.model.ProductRecommend;

/**
 * A product in a Discover group: the fields of a recommended product (code is its product id;
 * card_open 1 opens it as a card product).
 */
public class GrowProductDetailBean extends ProductRecommend {
}
