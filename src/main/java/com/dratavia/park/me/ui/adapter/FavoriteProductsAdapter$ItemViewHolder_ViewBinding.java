/*
 * Wires the item holder's three view fields to views found by id in the inflated row, and clears
 * them again on unbind so the holder stops referencing those views.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class FavoriteProductsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private FavoriteProductsAdapter.ItemViewHolder target;

  @UiThread
  public FavoriteProductsAdapter$ItemViewHolder_ViewBinding(FavoriteProductsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view found
    // is not of the requested type.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ParkFrescoImageView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteProductsAdapter.ItemViewHolder target = this.target;
    // Unbinding works once per binding; a second call throws because the first call already nulled
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.ivNew = null;
    target.tvNumber = null;
  }
}
