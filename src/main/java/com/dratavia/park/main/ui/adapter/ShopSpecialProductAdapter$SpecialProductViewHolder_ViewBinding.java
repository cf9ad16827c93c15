/*
 * Finds the six views of a SpecialProductViewHolder in the item view by id and stores them in the
 * holder's fields, then nulls those fields on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type, and the message names the field it was meant for. The binding
 * keeps the holder in target until unbind.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class ShopSpecialProductAdapter$SpecialProductViewHolder_ViewBinding implements Unbinder {
  private ShopSpecialProductAdapter.SpecialProductViewHolder target;

  @UiThread
  public ShopSpecialProductAdapter$SpecialProductViewHolder_ViewBinding(
      ShopSpecialProductAdapter.SpecialProductViewHolder target, View source) {
    this.target = target;

    target.flCiontainer = Utils.findRequiredViewAsType(source, R.id.fl_ciontainer, "field 'flCiontainer'", FrameLayout.class);
    target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rlImageContainer'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSpecialProductAdapter.SpecialProductViewHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so every later call fails the check above.
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.flCiontainer = null;
    target.rlImageContainer = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
  }
}
