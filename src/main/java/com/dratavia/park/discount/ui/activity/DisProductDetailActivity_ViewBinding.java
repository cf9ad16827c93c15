/*
 * Looks up DisProductDetailActivity's views by id under a root view, writes them into the
 * activity's fields, and wires three of them (iv_more, iv_back, rl_shop_car) to the activity's
 * single onClick. The constructor first lets the parent binding bind its own fields, then binds
 * these. unbind clears them in the opposite order, this class first and the parent last. Every
 * lookup is required, so a layout lacking any of these ids, or holding a view of another type,
 * makes construction throw. The three clickable views are kept in fields only so unbind can detach
 * their listeners.
 */
package com.dratavia.park.discount.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

/**
 * Binds DisProductDetailActivity's views and routes its click ids. unbind reverses it.
 */
public class DisProductDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind nulls it and uses that to refuse a
   * second call.
   */
  private DisProductDetailActivity target;

  private View ivBackView;
  private View ivMoreView;
  private View rlShopCarView;

  @UiThread
  public DisProductDetailActivity_ViewBinding(DisProductDetailActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set. An
    // id that is not yet inflated makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisProductDetailActivity_ViewBinding(final DisProductDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each of the three clickable views: found once, cast into the field, kept for
    // unbind, then given a listener.
    View view;
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // Every listener forwards the clicked view to target.onClick, so onClick must tell the three
    // apart by view id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_car, "field 'rlShopCar' and method 'onClick'");
    target.rlShopCar = Utils.castView(view, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
    rlShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // wvWeb through flVideoContainer are bound in this order, but none of them gets a listener;
    // only the three views above react to taps here.
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", BaseRecyclerView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.flRecommendHeader = Utils.findRequiredViewAsType(source, R.id.fl_recommend_header, "field 'flRecommendHeader'", FrameLayout.class);
    target.rlRecommendContainer = Utils.findRequiredViewAsType(source, R.id.rl_recommend_container, "field 'rlRecommendContainer'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    // Bound as a plain View with no type cast, so the layout may use any view class for this id.
    target.llTopBarBg = Utils.findRequiredView(source, R.id.ll_top_bar_bg, "field 'llTopBarBg'");
    target.ssvContainer = Utils.findRequiredViewAsType(source, R.id.ssv_container, "field 'ssvContainer'", StickyScrollView.class);
    target.tvWebSummary = Utils.findRequiredViewAsType(source, R.id.tv_web_summary, "field 'tvWebSummary'", TextView.class);
    target.tvWebParam = Utils.findRequiredViewAsType(source, R.id.tv_web_param, "field 'tvWebParam'", TextView.class);
    target.tvWebPicture = Utils.findRequiredViewAsType(source, R.id.tv_web_picture, "field 'tvWebPicture'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisProductDetailActivity target = this.target;
    // A second unbind throws here, since this.target is cleared just below, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references after unbind; code that reads
    // them afterwards gets null.
    target.tvCartNum = null;
    target.ivMore = null;
    target.ivBack = null;
    target.rlShopCar = null;
    target.wvWeb = null;
    target.rvRecommend = null;
    target.llTag = null;
    target.tvDescTitle = null;
    target.tvDesc = null;
    target.flRecommendHeader = null;
    target.rlRecommendContainer = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.llTopBarBg = null;
    target.ssvContainer = null;
    target.tvWebSummary = null;
    target.tvWebParam = null;
    target.tvWebPicture = null;
    target.tvTitle = null;
    target.rlTopBar = null;
    target.ivPlay = null;
    target.flVideoContainer = null;

    // Listeners are removed before the held views are dropped, so no click can reach onClick once
    // unbinding has finished.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    rlShopCarView.setOnClickListener(null);
    rlShopCarView = null;

    super.unbind();
  }
}
