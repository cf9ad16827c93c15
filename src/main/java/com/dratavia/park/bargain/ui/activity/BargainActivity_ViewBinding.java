/*
 * Binds the bargain activity's views for ButterKnife. The constructor looks up each required view
 * by id under a root view, casts it, and writes it into the activity's fields. It also attaches
 * debounced click listeners that forward clicks from eight views to the activity's single onClick.
 * Those eight views are also kept in this object's own fields so unbind can detach their
 * listeners. Binding must happen once the layout is in place, and unbind may run only once: it
 * nulls every activity field the constructor set and removes every listener.
 */
package com.dratavia.park.bargain.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.ParkFrescoImageView;

/**
 * The constructor and unbind share only this field; a null value marks the binding as already
 * cleared.
 */
public class BargainActivity_ViewBinding implements Unbinder {
  private BargainActivity target;

  /**
   * These eight fields hold the clicked views only so unbind can remove their listeners; five of
   * them belong to views that are never written to the activity.
   */
  private View tvGoBargainView;

  private View tvProductDetailView;

  private View tvBuyView;

  private View ivBackView;

  private View tvBargainRulesView;

  private View tvHomeView;

  private View tvInviteView;

  private View tvBuyNowView;

  @UiThread
  public BargainActivity_ViewBinding(BargainActivity target) {
    // The window's decor view is the search root, so ids are found anywhere in the window. This
    // only works after the activity's content view has been set, because every lookup below is
    // required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainActivity_ViewBinding(final BargainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws an exception naming the field when the id is missing
    // under source or the view has the wrong type. A layout change that drops or retypes one of
    // these ids therefore fails at bind time.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ParkFrescoImageView.class);
    target.tvBargainState = Utils.findRequiredViewAsType(source, R.id.tv_bargain_state, "field 'tvBargainState'", TextView.class);
    target.tvBargainHour = Utils.findRequiredViewAsType(source, R.id.tv_bargain_hour, "field 'tvBargainHour'", TextView.class);
    target.tvBargainMinute = Utils.findRequiredViewAsType(source, R.id.tv_bargain_minute, "field 'tvBargainMinute'", TextView.class);
    target.tvBargainSecond = Utils.findRequiredViewAsType(source, R.id.tv_bargain_second, "field 'tvBargainSecond'", TextView.class);
    target.tvReserveHour = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hour, "field 'tvReserveHour'", TextView.class);
    target.tvReserveMinute = Utils.findRequiredViewAsType(source, R.id.tv_reserve_minute, "field 'tvReserveMinute'", TextView.class);
    target.tvReserveSecond = Utils.findRequiredViewAsType(source, R.id.tv_reserve_second, "field 'tvReserveSecond'", TextView.class);
    target.tvReserveMills = Utils.findRequiredViewAsType(source, R.id.tv_reserve_mills, "field 'tvReserveMills'", TextView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ParkFrescoImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvShippingPrice = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tvShippingPrice'", TextView.class);
    target.tvStartPrice = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
    target.tvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'tvCurPrice'", TextView.class);
    // The view is looked up once as a plain View, so the same instance is cast into the activity
    // field, kept here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_go_bargain, "field 'tvGoBargain' and method 'onClick'");
    target.tvGoBargain = Utils.castView(view, R.id.tv_go_bargain, "field 'tvGoBargain'", TextView.class);
    tvGoBargainView = view;
    // The anonymous listener captures the final target parameter, so it keeps the activity
    // reachable until unbind removes it. Every handler calls the same onClick with the clicked
    // view, which leaves the activity to tell the views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBuyNow = Utils.findRequiredViewAsType(source, R.id.ll_buy_now, "field 'llBuyNow'", LinearLayout.class);
    target.rlBargainSuccess = Utils.findRequiredViewAsType(source, R.id.rl_bargain_success, "field 'rlBargainSuccess'", RelativeLayout.class);
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.barragesView = Utils.findRequiredViewAsType(source, R.id.barrage_view, "field 'barragesView'", BarragesView.class);
    target.clCurPrice = Utils.findRequiredViewAsType(source, R.id.cl_cur_price, "field 'clCurPrice'", ConstraintLayout.class);
    // The divider is bound without a cast or type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    view = Utils.findRequiredView(source, R.id.tv_product_detail, "field 'tvProductDetail' and method 'onClick'");
    target.tvProductDetail = Utils.castView(view, R.id.tv_product_detail, "field 'tvProductDetail'", TextView.class);
    tvProductDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wvProduct = Utils.findRequiredViewAsType(source, R.id.wv_product, "field 'wvProduct'", MyWebView.class);
    target.mRecordList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecordList'", BaseRecyclerView.class);
    target.tvSubNav = Utils.findRequiredViewAsType(source, R.id.tv_sub_nav, "field 'tvSubNav'", TextView.class);
    target.tvSuccessCountDownText = Utils.findRequiredViewAsType(source, R.id.tv_success_countdown_text, "field 'tvSuccessCountDownText'", TextView.class);
    target.clBuyCountdown = Utils.findRequiredViewAsType(source, R.id.cl_buy_countdown, "field 'clBuyCountdown'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llCurPrice = Utils.findRequiredViewAsType(source, R.id.ll_cur_price, "field 'llCurPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCountDown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountDown'", LinearLayout.class);
    // From here on, iv_back, tv_bargain_rules, tv_home, tv_invite and tv_buy_now are found only to
    // attach a listener; nothing is written to the activity for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bargain_rules, "method 'onClick'");
    tvBargainRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'onClick'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onClick'");
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "method 'onClick'");
    tvBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the clearing
   * below still happens.
   */
  @Override
  @CallSuper
  public void unbind() {
    BargainActivity target = this.target;
    // Reading and then nulling target first makes a second call fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 34 assignments mirror the fields the constructor filled, so the activity stops holding
    // views after unbind. A field added to the constructor needs a matching line here.
    target.swipeToLoadLayout = null;
    target.ivBanner = null;
    target.tvBargainState = null;
    target.tvBargainHour = null;
    target.tvBargainMinute = null;
    target.tvBargainSecond = null;
    target.tvReserveHour = null;
    target.tvReserveMinute = null;
    target.tvReserveSecond = null;
    target.tvReserveMills = null;
    target.ivActivity = null;
    target.tvProductName = null;
    target.tvMinPrice = null;
    target.tvOriginPrice = null;
    target.tvShippingPrice = null;
    target.tvStartPrice = null;
    target.tvCurPrice = null;
    target.tvGoBargain = null;
    target.llBuyNow = null;
    target.rlBargainSuccess = null;
    target.llNum = null;
    target.barragesView = null;
    target.clCurPrice = null;
    target.divider = null;
    target.tvProductDetail = null;
    target.wvProduct = null;
    target.mRecordList = null;
    target.tvSubNav = null;
    target.tvSuccessCountDownText = null;
    target.clBuyCountdown = null;
    target.progressBar = null;
    target.llCurPrice = null;
    target.tvBuy = null;
    target.llCountDown = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and the
    // activity it captured.
    tvGoBargainView.setOnClickListener(null);
    tvGoBargainView = null;
    tvProductDetailView.setOnClickListener(null);
    tvProductDetailView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBargainRulesView.setOnClickListener(null);
    tvBargainRulesView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    tvBuyNowView.setOnClickListener(null);
    tvBuyNowView = null;
  }
}
