/*
 * Binds the activity's annotated view fields to views found by id and clears them on unbind. The
 * base binding runs first in the constructor and last in unbind, so base views are set before this
 * class's own views and cleared after them.
 */
package com.dratavia.park.product.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ProductVideoActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private ProductVideoActivity target;

  @UiThread
  public ProductVideoActivity_ViewBinding(ProductVideoActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductVideoActivity_ViewBinding(ProductVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these ids fails here instead of leaving a null field.
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.tlPagerTabs = Utils.findRequiredViewAsType(source, R.id.tl_pager_tabs, "field 'tlPagerTabs'", TabLayout.class);
    target.vpProductVideoPager = Utils.findRequiredViewAsType(source, R.id.vp_product_video_pager, "field 'vpProductVideoPager'", ViewPager.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductVideoActivity target = this.target;
    // Nulling target makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flVideoContainer = null;
    target.tlPagerTabs = null;
    target.vpProductVideoPager = null;
    target.ivImage = null;
    target.ivPlay = null;
    target.appBar = null;
    target.imgBack = null;

    super.unbind();
  }
}
