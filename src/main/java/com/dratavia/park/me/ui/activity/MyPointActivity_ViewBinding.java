/*
 * Binds the points screen's two texts, a LinearLayout, a FrescoImageView icon and a MyWebView into
 * the activity's fields. It also finds two texts, for points detail and the points shop, that only
 * handle clicks. Those two have no activity field; their views are kept only here so unbind can
 * detach the debounced listeners that forward to the activity's onClick. unbind nulls the five
 * activity fields, removes both listeners and then delegates to the base navigation binding.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.MyWebView;

/**
 * Binds MyPointActivity's views and routes its click ids. unbind reverses it.
 */
public class MyPointActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private MyPointActivity target;

  /**
   * The only references this binding keeps to these two views, so unbind must release them here.
   */
  private View viewTvPointsDetailView;
  private View viewTvPointsShopView;

  @UiThread
  public MyPointActivity_ViewBinding(MyPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointActivity_ViewBinding(final MyPointActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvOverdue = Utils.findRequiredViewAsType(source, R.id.tv_overdue, "field 'tvOverdue'", TextView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", FrescoImageView.class);
    // wvWeb must be the app's MyWebView class or the cast lookup throws.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
    // Looked up as a plain View with no cast, since only the click matters; a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_points_detail, "method 'onClick'");
    viewTvPointsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_points_shop, "method 'onClick'");
    viewTvPointsShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoint = null;
    target.tvOverdue = null;
    target.llPoint = null;
    target.ivIcon = null;
    target.wvWeb = null;

    // Dropping the listeners releases the anonymous classes that hold the activity through the
    // captured target.
    viewTvPointsDetailView.setOnClickListener(null);
    viewTvPointsDetailView = null;
    viewTvPointsShopView.setOnClickListener(null);
    viewTvPointsShopView = null;

    super.unbind();
  }
}
