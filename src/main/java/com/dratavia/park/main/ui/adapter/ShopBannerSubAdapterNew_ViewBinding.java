/*
 * Finds the banner, indicator row and nav row by id in the given root view and stores them in the
 * adapter's fields. unbind sets those fields back to null and drops the target. Each lookup throws
 * if the view is missing or has another type, and calling unbind twice throws.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.viewpager.banner.ConvenientBanner;
import com.dratavia.park.R;

public class ShopBannerSubAdapterNew_ViewBinding implements Unbinder {
  private ShopBannerSubAdapterNew target;

  @UiThread
  public ShopBannerSubAdapterNew_ViewBinding(ShopBannerSubAdapterNew target, View source) {
    this.target = target;

    target.shopBanner = Utils.findRequiredViewAsType(source, R.id.shop_banner, "field 'shopBanner'", ConvenientBanner.class);
    target.llIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_indicator_container, "field 'llIndicatorContainer'", LinearLayout.class);
    target.llItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'llItems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBannerSubAdapterNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopBanner = null;
    target.llIndicatorContainer = null;
    target.llItems = null;
  }
}
