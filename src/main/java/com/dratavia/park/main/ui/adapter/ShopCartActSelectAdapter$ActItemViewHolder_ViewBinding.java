/*
 * Links a cart activity row's layout to its holder by finding the CheckedTextView with the id
 * ctv_select_state and storing it in the holder's ctvSelectState field. unbind clears that field
 * again.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ShopCartActSelectAdapter$ActItemViewHolder_ViewBinding implements Unbinder {
  private ShopCartActSelectAdapter.ActItemViewHolder target;

  @UiThread
  public ShopCartActSelectAdapter$ActItemViewHolder_ViewBinding(
      ShopCartActSelectAdapter.ActItemViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source, so a layout
    // without ctv_select_state fails as soon as the holder is built.
    target.ctvSelectState = Utils.findRequiredViewAsType(source, R.id.ctv_select_state, "field 'ctvSelectState'", CheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActSelectAdapter.ActItemViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvSelectState = null;
  }
}
