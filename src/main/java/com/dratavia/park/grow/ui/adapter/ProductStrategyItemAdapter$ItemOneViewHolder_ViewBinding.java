/*
 * Fills llMain, ivItem and tvItem of a ProductStrategyItemAdapter.ItemOneViewHolder with views
 * found by id in the row view, and clears them on unbind. The ItemTwo binding looks up the same
 * three ids, so both row layouts need views with ids ll_main, iv_item and tv_item of these types.
 */
package com.dratavia.park.grow.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProductStrategyItemAdapter$ItemOneViewHolder_ViewBinding implements Unbinder {
  private ProductStrategyItemAdapter.ItemOneViewHolder target;

  @UiThread
  public ProductStrategyItemAdapter$ItemOneViewHolder_ViewBinding(ProductStrategyItemAdapter.ItemOneViewHolder target,
      View source) {
    this.target = target;

    // Throws if ll_main is missing or is not a LinearLayout. The error names the field.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ParkFrescoImageView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductStrategyItemAdapter.ItemOneViewHolder target = this.target;
    // Only the first unbind gets past this check. Any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivItem = null;
    target.tvItem = null;
  }
}
