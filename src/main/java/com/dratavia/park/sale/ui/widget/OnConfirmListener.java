package com.dratavia.park.sale.ui.widget;

/**
 * The confirm callback of the pickers in this package, as ConfirmPopup takes it.
 */
public interface OnConfirmListener extends com.dratavia.park.widgets.picker.OnConfirmListener {
}
