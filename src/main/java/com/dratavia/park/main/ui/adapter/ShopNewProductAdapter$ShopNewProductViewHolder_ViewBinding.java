/*
 * Connects a view holder's fields to the views of one item layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id inside
 * source and casts it to the field's type. unbind then drops the holder reference and sets every
 * field back to null.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.ui.view.ProcessorFrescoImageView;

public class ShopNewProductAdapter$ShopNewProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopNewProductAdapter.ShopNewProductViewHolder target;

  @UiThread
  public ShopNewProductAdapter$ShopNewProductViewHolder_ViewBinding(ShopNewProductAdapter.ShopNewProductViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class. The quoted field name appears in that error message, so a layout that lacks
    // one of these ids fails here during binding.
    target.ivProductBg = Utils.findRequiredViewAsType(source, R.id.iv_product_bg, "field 'ivProductBg'", FrescoImageView.class);
    target.ivProductOne = Utils.findRequiredViewAsType(source, R.id.iv_product_one, "field 'ivProductOne'", ProcessorFrescoImageView.class);
    target.ivProductTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_two, "field 'ivProductTwo'", ProcessorFrescoImageView.class);
    target.ivProductPlayOne = Utils.findRequiredViewAsType(source, R.id.iv_product_play_one, "field 'ivProductPlayOne'", ImageView.class);
    target.ivProductPlayTwo = Utils.findRequiredViewAsType(source, R.id.iv_product_play_two, "field 'ivProductPlayTwo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTimeSale = Utils.findRequiredViewAsType(source, R.id.tv_time_sale, "field 'tvTimeSale'", TextView.class);
    target.llTimeSale = Utils.findRequiredViewAsType(source, R.id.ll_time_sale, "field 'llTimeSale'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be checked and cleared before the holder's fields
    // are nulled.
    ShopNewProductAdapter.ShopNewProductViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each reference is nulled so that the holder no longer keeps the views reachable after
    // unbinding.
    target.ivProductBg = null;
    target.ivProductOne = null;
    target.ivProductTwo = null;
    target.ivProductPlayOne = null;
    target.ivProductPlayTwo = null;
    target.tvProductName = null;
    target.tvProductInfo = null;
    target.tvDetail = null;
    target.tvTimeSale = null;
    target.llTimeSale = null;
  }
}
