/*
 * Fills the fields of FlashKillDetailActivity from the given view tree: the product image and
 * texts, the price row, the activity time and state, and the pull-to-refresh layout and its parts.
 * The base binding runs first and binds its own views. Two texts, the product detail and the
 * activity state, are also clickable and forward debounced clicks to the activity's shared
 * onClick. unbind nulls every field, detaches both listeners and then hands over to the base
 * class.
 */
package com.dratavia.park.discount.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.RefreshHeaderView;

/**
 * Binds FlashKillDetailActivity's views and routes its click ids. unbind reverses it.
 */
public class FlashKillDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind, which uses it to reject a second call.
   */
  private FlashKillDetailActivity target;

  /**
   * Held so unbind can detach this text's listener. The same view is also stored in the activity's
   * tvProductDetail field.
   */
  private View tvProductDetailView;
  /**
   * Same role as tvProductDetailView, for the activity state text.
   */
  private View tvActivityStateView;

  @UiThread
  public FlashKillDetailActivity_ViewBinding(FlashKillDetailActivity target) {
    // Binds against the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashKillDetailActivity_ViewBinding(final FlashKillDetailActivity target, View source) {
    // The base class must bind first. Its own unbind runs only at the end of this class's unbind.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class,
    // for example if iv_blur is not an ImageView.
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.imgProductIcon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'imgProductIcon'", ParkFrescoImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpecific = Utils.findRequiredViewAsType(source, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
    target.tvProductIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_product_introduce, "field 'tvProductIntroduce'", TextView.class);
    // Uses the two-step form: find the view once, then cast it into the field and keep it for the
    // listener, so field and listener share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_product_detail, "field 'tvProductDetail' and method 'onClick'");
    target.tvProductDetail = Utils.castView(view, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    tvProductDetailView = view;
    // Both clickable texts call the same target.onClick, so that method must branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'tvActivityPrice'", TextView.class);
    target.tvActivityType = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'tvActivityType'", TextView.class);
    target.imgPriceArrow = Utils.findRequiredViewAsType(source, R.id.img_price_arrow, "field 'imgPriceArrow'", ImageView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
    // Bound the same way as tvProductDetail: the cast view goes into a field and is also kept for
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_activity_state, "field 'tvActivityState' and method 'onClick'");
    target.tvActivityState = Utils.castView(view, R.id.tv_activity_state, "field 'tvActivityState'", TextView.class);
    tvActivityStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh header, the swipe target and the refresh layout are bound as three separate
    // fields, so the activity can reach each part directly.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashKillDetailActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds views from the
    // torn-down layout.
    target.ivBlur = null;
    target.imgProductIcon = null;
    target.tvProductName = null;
    target.tvProductSpecific = null;
    target.tvProductIntroduce = null;
    target.tvProductDetail = null;
    target.tvPrice = null;
    target.tvActivityPrice = null;
    target.tvActivityType = null;
    target.imgPriceArrow = null;
    target.llProductPrice = null;
    target.tvActivityTime = null;
    target.tvActivityState = null;
    target.rlParent = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeRefresh = null;

    // Only the two views given listeners in the constructor need detaching here.
    tvProductDetailView.setOnClickListener(null);
    tvProductDetailView = null;
    tvActivityStateView.setOnClickListener(null);
    tvActivityStateView = null;

    // Called last, so the base class clears its own bindings after this class's.
    super.unbind();
  }
}
