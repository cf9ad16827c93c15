/*
 * Connects the seven view fields of a product-list ProductViewHolder to child views of its item
 * layout, including the nested list of discount types, and later clears them. The constructor
 * resolves each field by id in the source view. findRequiredViewAsType fails with a message naming
 * the field when a view is missing or of another type. unbind nulls every field and may be called
 * only once.
 */
package com.dratavia.park.discount.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class DiscountProductListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeat call is detected.
   */
  private DiscountProductListAdapter.ProductViewHolder target;

  @UiThread
  public DiscountProductListAdapter$ProductViewHolder_ViewBinding(
      DiscountProductListAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.imgProductNew = Utils.findRequiredViewAsType(source, R.id.img_product_new, "field 'imgProductNew'", ImageView.class);
    target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountProductListAdapter.ProductViewHolder target = this.target;
    // A second unbind throws rather than silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.imgProductNew = null;
    target.rvDiscountType = null;
  }
}
