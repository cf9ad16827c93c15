/*
 * Connects the six view fields of a package-list ProductViewHolder to child views of its item
 * layout, and later clears them. The constructor looks up each view by id in the source view.
 * findRequiredViewAsType fails with a message naming the field if a view is missing or has the
 * wrong type. unbind may run only once per binding, because a second call finds the target already
 * cleared.
 */
package com.dratavia.park.discount.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class DiscountPackageListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, so a null value means the
   * bindings are gone.
   */
  private DiscountPackageListAdapter.ProductViewHolder target;

  @UiThread
  public DiscountPackageListAdapter$ProductViewHolder_ViewBinding(
      DiscountPackageListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.llSpecContainer = Utils.findRequiredViewAsType(source, R.id.ll_spec_container, "field 'llSpecContainer'", LinearLayout.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountPackageListAdapter.ProductViewHolder target = this.target;
    // A repeat unbind throws instead of doing nothing, so a double release shows up at once rather
    // than going unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer counts as bound even
    // though the holder's fields are nulled afterwards.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvSpecName = null;
    target.llSpecContainer = null;
    target.cbSelect = null;
  }
}
