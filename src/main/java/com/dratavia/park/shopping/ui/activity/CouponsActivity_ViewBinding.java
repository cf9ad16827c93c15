/*
 * Binds `CouponsActivity`'s recycler view field to its layout view after the parent binding, and
 * clears it in `unbind`. Lookup fails if the view is missing or is not a `BaseRecyclerView`.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

public class CouponsActivity_ViewBinding extends PTNavActivity_ViewBinding {
  private CouponsActivity target;

  @UiThread
  public CouponsActivity_ViewBinding(CouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponsActivity_ViewBinding(CouponsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCoupons = Utils.findRequiredViewAsType(source, R.id.rv_coupons, "field 'rvCoupons'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsActivity target = this.target;
    // A second `unbind` throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupons = null;

    super.unbind();
  }
}
