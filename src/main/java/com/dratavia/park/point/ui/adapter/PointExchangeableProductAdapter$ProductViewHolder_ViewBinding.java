/*
 * Generated ButterKnife binding for a product row: the constructor looks up the image, title,
 * point and difference views by id and stores them on the holder, and unbind sets all four back to
 * null so the holder no longer points at them.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class PointExchangeableProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private PointExchangeableProductAdapter.ProductViewHolder target;

  @UiThread
  public PointExchangeableProductAdapter$ProductViewHolder_ViewBinding(PointExchangeableProductAdapter.ProductViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the view, so the product item layout must
    // contain all four views.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tvDifference'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeableProductAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvPoint = null;
    target.tvDifference = null;
  }
}
