/*
 * Holds one item's horizontal and vertical scale and translation as four package-private final
 * fields, set once by the constructor and never changed.
 */
package com.dratavia.park.widgets.carousellayout;

public class ItemTransformation {

    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        this.mScaleX = scaleX;
        this.mScaleY = scaleY;
        this.mTranslationX = translationX;
        this.mTranslationY = translationY;
    }
}
