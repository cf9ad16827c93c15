/*
 * Binds the tab layout and the ViewPager of a ProductListActivity, leaving the base class's views
 * to the superclass binding. unbind clears these two fields and then delegates to the superclass.
 */
package com.dratavia.park.product.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ProductListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductListActivity target;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // The decor view is the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
    // The superclass binds the base activity's views first; both required lookups here throw if
    // their view is missing or of the wrong type.
    super(target, source);

    this.target = target;

    target.tlPagerTabs = Utils.findRequiredViewAsType(source, R.id.tl_pager_tabs, "field 'tlPagerTabs'", TabLayout.class);
    target.vpProductPager = Utils.findRequiredViewAsType(source, R.id.vp_product_pager, "field 'vpProductPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind throws here, before super.unbind runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlPagerTabs = null;
    target.vpProductPager = null;

    // Hands off to the superclass so that it clears the base-class bindings.
    super.unbind();
  }
}
