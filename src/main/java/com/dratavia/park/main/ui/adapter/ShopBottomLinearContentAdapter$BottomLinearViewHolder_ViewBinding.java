/*
 * Binds the product-row holder of ShopBottomLinearContentAdapter to eight views of its layout,
 * including the nested discount-tag list and the clickable container, and clears them again on
 * unbind.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ShopBottomLinearContentAdapter$BottomLinearViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. It becomes null after unbind, which makes a second unbind
   * throw.
   */
  private ShopBottomLinearContentAdapter.BottomLinearViewHolder target;

  @UiThread
  public ShopBottomLinearContentAdapter$BottomLinearViewHolder_ViewBinding(ShopBottomLinearContentAdapter.BottomLinearViewHolder target,
                                                                           View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from product_item_list
    // or the view has another class. Here the view must be a ParkFrescoImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgProductNew = Utils.findRequiredViewAsType(source, R.id.img_product_new, "field 'imgProductNew'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    // This nested list receives a fresh DiscountTypeAdapter every time the row is bound.
    target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", BaseRecyclerView.class);
    // rlContainer carries the tap that opens a product detail screen.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBottomLinearContentAdapter.BottomLinearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the holder drop its references to the row's views.
    target.ivImage = null;
    target.tvName = null;
    target.imgProductNew = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.rvDiscountType = null;
    target.rlContainer = null;
  }
}
