/*
 * Binds the seven view fields of the recommendation adapter's card holder to views found by id in
 * the item layout, and clears them again on unbind. The constructor does every lookup at once.
 * unbind nulls the same fields a single time, so the holder stops referencing its views after
 * release.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class ProductCardDetailRecomAdapter$SpecialProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is nulled on unbind so that a repeated unbind can
   * be detected.
   */
  private ProductCardDetailRecomAdapter.SpecialProductViewHolder target;

  @UiThread
  public ProductCardDetailRecomAdapter$SpecialProductViewHolder_ViewBinding(ProductCardDetailRecomAdapter.SpecialProductViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from source or the view
    // found is not of the given class.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.imgProductNew = Utils.findRequiredViewAsType(source, R.id.img_product_new, "field 'imgProductNew'", ImageView.class);
    target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCardDetailRecomAdapter.SpecialProductViewHolder target = this.target;
    // A second unbind is treated as an error instead of silently nulling fields of a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.imgProductNew = null;
    target.rvDiscountType = null;
  }
}
