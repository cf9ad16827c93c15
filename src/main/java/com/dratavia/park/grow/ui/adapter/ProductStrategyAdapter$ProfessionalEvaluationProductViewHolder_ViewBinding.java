/*
 * Binds the single product image of a ProductStrategyAdapter row to its holder's ivProduct field,
 * and clears it on unbind. A second unbind throws IllegalStateException because the stored holder
 * is nulled the first time.
 */
package com.dratavia.park.grow.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProductStrategyAdapter$ProfessionalEvaluationProductViewHolder_ViewBinding implements Unbinder {
  private ProductStrategyAdapter.ProfessionalEvaluationProductViewHolder target;

  @UiThread
  public ProductStrategyAdapter$ProfessionalEvaluationProductViewHolder_ViewBinding(ProductStrategyAdapter.ProfessionalEvaluationProductViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_product is missing from the row or is not a ParkFrescoImageView.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ParkFrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductStrategyAdapter.ProfessionalEvaluationProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
  }
}
