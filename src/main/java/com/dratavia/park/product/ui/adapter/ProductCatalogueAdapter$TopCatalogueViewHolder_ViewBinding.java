/*
 * Sets the catalogue row holder's text and divider fields from the item view by id and nulls them
 * on unbind; a second unbind throws because target is already null.
 */
package com.dratavia.park.product.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ProductCatalogueAdapter$TopCatalogueViewHolder_ViewBinding implements Unbinder {
  private ProductCatalogueAdapter.TopCatalogueViewHolder target;

  @UiThread
  public ProductCatalogueAdapter$TopCatalogueViewHolder_ViewBinding(ProductCatalogueAdapter.TopCatalogueViewHolder target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'textView'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.dividerView = Utils.findRequiredView(source, R.id.divider_left, "field 'dividerView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCatalogueAdapter.TopCatalogueViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.dividerView = null;
  }
}
