/*
 * Each time a RecyclerView laid out by CarouselLayoutManager goes idle, asks the manager how far
 * the nearest item is from the centre and smooth-scrolls that distance along the carousel's axis.
 */
package com.dratavia.park.widgets.carousellayout;

import android.support.v7.widget.RecyclerView;

/**
 * When a carousel stops scrolling, finishes the scroll so that the nearest item sits at the
 * centre.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers have no centre offset, and snapping during a drag or fling would
        // fight the user.
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(layoutManager instanceof CarouselLayoutManager)) {
            return;
        }
        CarouselLayoutManager carousel = (CarouselLayoutManager) layoutManager;
        int offset = carousel.getOffsetCenterView();
        // The snap scroll itself ends in another idle state; the offset is then 0, so the snapping
        // stops there.
        if (offset != 0) {
            if (carousel.getOrientation() == CarouselLayoutManager.HORIZONTAL) {
                recyclerView.smoothScrollBy(offset, 0);
            } else {
                recyclerView.smoothScrollBy(0, offset);
            }
        }
    }
}
