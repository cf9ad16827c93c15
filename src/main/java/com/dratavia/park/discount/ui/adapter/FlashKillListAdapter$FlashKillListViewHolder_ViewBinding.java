/*
 * Attaches the views of one flash-kill list row to a FlashKillListViewHolder. The constructor
 * looks up seven child views by id and stores each in the matching holder field. unbind sets them
 * all back to null, so the holder no longer keeps references to the row's views.
 */
package com.dratavia.park.discount.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.ProgressTextView;

public class FlashKillListAdapter$FlashKillListViewHolder_ViewBinding implements Unbinder {
  private FlashKillListAdapter.FlashKillListViewHolder target;

  @UiThread
  public FlashKillListAdapter$FlashKillListViewHolder_ViewBinding(
      FlashKillListAdapter.FlashKillListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or the view is not of the
    // given class. The product-row layout must therefore hold all seven views with exactly these
    // types, including the custom ParkFrescoImageView and ProgressTextView.
    target.imgProductIcon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'imgProductIcon'", ParkFrescoImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgPriceArrow = Utils.findRequiredViewAsType(source, R.id.img_price_arrow, "field 'imgPriceArrow'", ImageView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", ProgressTextView.class);
    target.btnActivityType = Utils.findRequiredViewAsType(source, R.id.btn_activity_type, "field 'btnActivityType'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashKillListAdapter.FlashKillListViewHolder target = this.target;
    // Target is cleared before the fields are, so a repeated unbind fails here instead of running
    // again on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added there needs a matching
    // line here.
    target.imgProductIcon = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.imgPriceArrow = null;
    target.tvActivityPrice = null;
    target.tvActivityTime = null;
    target.btnActivityType = null;
  }
}
