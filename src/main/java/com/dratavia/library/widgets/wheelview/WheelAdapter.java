package com.dratavia.library.widgets.wheelview;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);

    /**
     * Longest label shown, in characters; longer labels are cut.
     */
    int getMaximumLength();
}
