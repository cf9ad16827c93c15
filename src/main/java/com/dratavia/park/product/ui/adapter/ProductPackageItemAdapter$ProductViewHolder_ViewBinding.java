/*
 * Binds the image and plus-icon fields of the package item holder by id and type, and nulls them
 * on unbind. Lookups happen in the constructor; unbind releases both fields a single time.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class ProductPackageItemAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled after unbind so that a repeated unbind throws.
   */
  private ProductPackageItemAdapter.ProductViewHolder target;

  @UiThread
  public ProductPackageItemAdapter$ProductViewHolder_ViewBinding(ProductPackageItemAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or has the wrong view class.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPackageItemAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivPlus = null;
  }
}
