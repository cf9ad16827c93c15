/*
 * Connects PointProductDetailActivity's annotated fields to views in its layout and routes clicks
 * on tv_buy and tv_exchange to onViewClicked. The constructor looks up each required view and
 * fails if one is missing or has the wrong type. unbind later clears every field and both click
 * listeners.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class PointProductDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PointProductDetailActivity target;

  private View tvBuyView;
  private View tvExchangeView;

  @UiThread
  public PointProductDetailActivity_ViewBinding(PointProductDetailActivity target) {
    // Uses the window's decor view as the root searched for every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointProductDetailActivity_ViewBinding(final PointProductDetailActivity target,
      View source) {
    // The base class binds its navigation views first.
    super(target, source);

    this.target = target;

    View view;
    target.flImageContainer = Utils.findRequiredViewAsType(source, R.id.fl_image_container, "field 'flImageContainer'", FrameLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Kept in tvBuyView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched,
    // which damps double taps that would otherwise start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.llBuy = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy'");
    // Both clickable views report to the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wvDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'wvDesc'", MyWebView.class);
  }

  @Override
  public void unbind() {
    PointProductDetailActivity target = this.target;
    // Unbinding a second time throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flImageContainer = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvBuy = null;
    target.tvPoints = null;
    target.tvOriginPrice = null;
    target.llBuy = null;
    target.tvExchange = null;
    target.wvDesc = null;

    // Removing the listeners lets these views drop their reference to the activity.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;

    super.unbind();
  }
}
