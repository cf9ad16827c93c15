package com.dratavia.park.widgets.carousellayout;

import android.view.View;

/**
 * Shrinks the items away from the centre (a fifth smaller per item, down to half size) and moves
 * each towards the edge by the space its shrinking frees, so the visible parts keep their spacing.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public ItemTransformation transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        float scale = Math.max(0.5f, 1f - 0.2f * Math.abs(itemPositionToCenterDiff));
        float sign = Math.signum(itemPositionToCenterDiff);
        if (orientation == CarouselLayoutManager.HORIZONTAL) {
            float translationX = sign * child.getMeasuredWidth() * (1 - scale) / 2f;
            return new ItemTransformation(scale, scale, translationX, 0);
        }
        float translationY = sign * child.getMeasuredHeight() * (1 - scale) / 2f;
        return new ItemTransformation(scale, scale, 0, translationY);
    }
}
