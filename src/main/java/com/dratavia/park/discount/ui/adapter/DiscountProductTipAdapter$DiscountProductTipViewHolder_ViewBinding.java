/*
 * Connects the three view fields of a DiscountProductTipViewHolder to child views of the tip item
 * layout: content text, title text and parent layout. Each field is looked up by id and type, and
 * the constructor fails naming the field if it is absent. unbind nulls the fields and may run only
 * once.
 */
package com.dratavia.park.discount.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class DiscountProductTipAdapter$DiscountProductTipViewHolder_ViewBinding implements Unbinder {
  private DiscountProductTipAdapter.DiscountProductTipViewHolder target;

  @UiThread
  public DiscountProductTipAdapter$DiscountProductTipViewHolder_ViewBinding(
      DiscountProductTipAdapter.DiscountProductTipViewHolder target, View source) {
    this.target = target;

    target.tvDiscountContent = Utils.findRequiredViewAsType(source, R.id.tv_discount_content, "field 'tvDiscountContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountProductTipAdapter.DiscountProductTipViewHolder target = this.target;
    // The target doubles as the bound flag, so a second unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscountContent = null;
    target.tvTitle = null;
    target.llParent = null;
  }
}
