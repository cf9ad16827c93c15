package com.dratavia.park.widgets.picker;

/**
 * Told when the confirm button of a picker popup is pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}
