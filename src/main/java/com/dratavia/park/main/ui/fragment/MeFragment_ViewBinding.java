/*
 * Binds the widgets of MeFragment's layout to the fragment's fields and sends clicks on 26 of
 * those widgets to its single onClick method. The constructor looks up each view by id in the
 * source view and stores it on the fragment. Nine views are plain fields with no listener, 23 are
 * fields that also take clicks, and three take clicks only. Each clickable view is also kept in a
 * field of this class, because unbind needs it to detach the listener after the fragment's own
 * references have been cleared. unbind may run only once per binding, and a second call throws.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind sets it to null, and unbind uses
   * that null to detect a repeated call.
   */
  private MeFragment target;

  /**
   * One field per view that got a click listener, including the three views with no fragment
   * field. unbind calls setOnClickListener(null) on each of these, so any listener added in the
   * constructor must have its view stored here, or it stays attached after unbinding.
   */
  private View tvNumView;
  private View ivIconView;
  private View tvNicknameView;
  private View tvPointView;
  private View tvMemberView;
  private View rlSignView;
  private View siOrderView;
  private View rlWaitPayView;
  private View rlWaitDeliverView;
  private View rlAlreadyDeliverView;
  private View rlWaitEvaluateView;
  private View rlSaleAfterView;
  private View llMemberCardView;
  private View llCouponView;
  private View llMemberCenterView;
  private View llPointsShopView;
  private View llMyAddressView;
  private View llMyActivitiesView;
  private View llMyBookingView;
  private View llMyEvaluateView;
  private View siJigsawView;
  private View siInviteView;
  private View siSettingView;
  private View memberRankView;
  private View llIntegralView;
  private View siFavoritesView;

  /**
   * Runs on the UI thread because it reads the view hierarchy and sets listeners. If any of the 35
   * ids is missing from source, the lookup throws and the constructor stops there, leaving the
   * fragment fields assigned before that point already set.
   */
  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View so that the same object can be cast
    // into the fragment field, kept for unbind and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when tv_num is absent. The description string
    // goes into that message, so the error names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onClick'");
    // castView checks the found view against TextView and throws, with the field description, if
    // the layout puts a different widget type under tv_num.
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    tvNumView = view;
    // The library's debouncing listener drops a click that arrives before earlier click handling
    // has been released on the main thread. A fast double tap can therefore reach onClick once
    // instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same fragment method receives clicks from all 26 views, with the clicked view as its
        // argument.
        target.onClick(v);
      }
    });
    // llMember takes no clicks, so the one-step findRequiredViewAsType both finds and type-checks
    // it, and nothing is kept here for unbind.
    target.llMember = Utils.findRequiredViewAsType(source, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", FrescoImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onClick'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    tvNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like llMember, llLogin is a field with no listener.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'tvPoint' and method 'onClick'");
    target.tvPoint = Utils.castView(view, R.id.tv_point, "field 'tvPoint'", TextView.class);
    tvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'tvMember' and method 'onClick'");
    target.tvMember = Utils.castView(view, R.id.tv_member, "field 'tvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "field 'rlSign' and method 'onClick'");
    target.rlSign = Utils.castView(view, R.id.rl_sign, "field 'rlSign'", RelativeLayout.class);
    rlSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSign is a plain field, while rlSign, bound just above, takes the clicks.
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    // castView requires si_order to be the library's SettingItem widget. siJigsaw, siInvite and
    // siSetting below have the same requirement.
    view = Utils.findRequiredView(source, R.id.si_order, "field 'siOrder' and method 'onClick'");
    target.siOrder = Utils.castView(view, R.id.si_order, "field 'siOrder'", SettingItem.class);
    siOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each order-status row pairs a plain TextView (tvWaitPay here) with a clickable
    // RelativeLayout (rlWaitPay). The same pattern repeats for wait deliver, already deliver, wait
    // evaluate and sale after.
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wait_pay, "field 'rlWaitPay' and method 'onClick'");
    target.rlWaitPay = Utils.castView(view, R.id.rl_wait_pay, "field 'rlWaitPay'", RelativeLayout.class);
    rlWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWaitDeliver = Utils.findRequiredViewAsType(source, R.id.tv_wait_deliver, "field 'tvWaitDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wait_deliver, "field 'rlWaitDeliver' and method 'onClick'");
    target.rlWaitDeliver = Utils.castView(view, R.id.rl_wait_deliver, "field 'rlWaitDeliver'", RelativeLayout.class);
    rlWaitDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAlreadyDeliver = Utils.findRequiredViewAsType(source, R.id.tv_already_deliver, "field 'tvAlreadyDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_already_deliver, "field 'rlAlreadyDeliver' and method 'onClick'");
    target.rlAlreadyDeliver = Utils.castView(view, R.id.rl_already_deliver, "field 'rlAlreadyDeliver'", RelativeLayout.class);
    rlAlreadyDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWaitEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_wait_evaluate, "field 'tvWaitEvaluate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wait_evaluate, "field 'rlWaitEvaluate' and method 'onClick'");
    target.rlWaitEvaluate = Utils.castView(view, R.id.rl_wait_evaluate, "field 'rlWaitEvaluate'", RelativeLayout.class);
    rlWaitEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSaleAfter = Utils.findRequiredViewAsType(source, R.id.tv_sale_after, "field 'tvSaleAfter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sale_after, "field 'rlSaleAfter' and method 'onClick'");
    target.rlSaleAfter = Utils.castView(view, R.id.rl_sale_after, "field 'rlSaleAfter'", RelativeLayout.class);
    rlSaleAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member_card, "field 'llMemberCard' and method 'onClick'");
    target.llMemberCard = Utils.castView(view, R.id.ll_member_card, "field 'llMemberCard'", LinearLayout.class);
    llMemberCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // imageView is the last field in the constructor without a listener. Every binding after it
    // takes clicks.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_member_center, "field 'llMemberCenter' and method 'onClick'");
    target.llMemberCenter = Utils.castView(view, R.id.ll_member_center, "field 'llMemberCenter'", LinearLayout.class);
    llMemberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_points_shop, "field 'llPointsShop' and method 'onClick'");
    target.llPointsShop = Utils.castView(view, R.id.ll_points_shop, "field 'llPointsShop'", LinearLayout.class);
    llPointsShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'llMyAddress' and method 'onClick'");
    target.llMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'llMyAddress'", LinearLayout.class);
    llMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_activities, "field 'llMyActivities' and method 'onClick'");
    target.llMyActivities = Utils.castView(view, R.id.ll_my_activities, "field 'llMyActivities'", LinearLayout.class);
    llMyActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_booking, "field 'llMyBooking' and method 'onClick'");
    target.llMyBooking = Utils.castView(view, R.id.ll_my_booking, "field 'llMyBooking'", LinearLayout.class);
    llMyBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_evaluate, "field 'llMyEvaluate' and method 'onClick'");
    target.llMyEvaluate = Utils.castView(view, R.id.ll_my_evaluate, "field 'llMyEvaluate'", LinearLayout.class);
    llMyEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_jigsaw, "field 'siJigsaw' and method 'onClick'");
    target.siJigsaw = Utils.castView(view, R.id.si_jigsaw, "field 'siJigsaw'", SettingItem.class);
    siJigsawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_invite, "field 'siInvite' and method 'onClick'");
    target.siInvite = Utils.castView(view, R.id.si_invite, "field 'siInvite'", SettingItem.class);
    siInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_setting, "field 'siSetting' and method 'onClick'");
    target.siSetting = Utils.castView(view, R.id.si_setting, "field 'siSetting'", SettingItem.class);
    siSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // member_rank, ll_integral and si_favorites only take clicks and have no field on MeFragment,
    // so the message names only the method.
    view = Utils.findRequiredView(source, R.id.member_rank, "method 'onClick'");
    // This view is kept only here, since the fragment has no field for it, and unbind reaches its
    // listener through memberRankView.
    memberRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_integral, "method 'onClick'");
    llIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_favorites, "method 'onClick'");
    siFavoritesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener the constructor added, so the
   * views no longer hold listeners that call back into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // object must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment available for the clearing below, while this binding drops
    // its own reference before any other step.
    this.target = null;

    // Clears all 32 fragment fields the constructor assigned. Fragment code that reads them after
    // this point gets null.
    target.tvNum = null;
    target.llMember = null;
    target.ivIcon = null;
    target.tvNickname = null;
    target.llLogin = null;
    target.tvPoint = null;
    target.tvMember = null;
    target.rlSign = null;
    target.tvSign = null;
    target.siOrder = null;
    target.tvWaitPay = null;
    target.rlWaitPay = null;
    target.tvWaitDeliver = null;
    target.rlWaitDeliver = null;
    target.tvAlreadyDeliver = null;
    target.rlAlreadyDeliver = null;
    target.tvWaitEvaluate = null;
    target.rlWaitEvaluate = null;
    target.tvSaleAfter = null;
    target.rlSaleAfter = null;
    target.llMemberCard = null;
    target.llCoupon = null;
    target.imageView = null;
    target.llMemberCenter = null;
    target.llPointsShop = null;
    target.llMyAddress = null;
    target.llMyActivities = null;
    target.llMyBooking = null;
    target.llMyEvaluate = null;
    target.siJigsaw = null;
    target.siInvite = null;
    target.siSetting = null;

    // Listeners are removed through the stored views rather than the fragment fields, because
    // those fields were just nulled and three clickable views never had a fragment field.
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvNicknameView.setOnClickListener(null);
    tvNicknameView = null;
    tvPointView.setOnClickListener(null);
    tvPointView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    rlSignView.setOnClickListener(null);
    rlSignView = null;
    siOrderView.setOnClickListener(null);
    siOrderView = null;
    rlWaitPayView.setOnClickListener(null);
    rlWaitPayView = null;
    rlWaitDeliverView.setOnClickListener(null);
    rlWaitDeliverView = null;
    rlAlreadyDeliverView.setOnClickListener(null);
    rlAlreadyDeliverView = null;
    rlWaitEvaluateView.setOnClickListener(null);
    rlWaitEvaluateView = null;
    rlSaleAfterView.setOnClickListener(null);
    rlSaleAfterView = null;
    llMemberCardView.setOnClickListener(null);
    llMemberCardView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
    llMemberCenterView.setOnClickListener(null);
    llMemberCenterView = null;
    llPointsShopView.setOnClickListener(null);
    llPointsShopView = null;
    llMyAddressView.setOnClickListener(null);
    llMyAddressView = null;
    llMyActivitiesView.setOnClickListener(null);
    llMyActivitiesView = null;
    llMyBookingView.setOnClickListener(null);
    llMyBookingView = null;
    llMyEvaluateView.setOnClickListener(null);
    llMyEvaluateView = null;
    siJigsawView.setOnClickListener(null);
    siJigsawView = null;
    siInviteView.setOnClickListener(null);
    siInviteView = null;
    siSettingView.setOnClickListener(null);
    siSettingView = null;
    // The three click-only views bound last in the constructor are cleared last. As with the
    // others, each listener is removed before its reference is nulled.
    memberRankView.setOnClickListener(null);
    memberRankView = null;
    llIntegralView.setOnClickListener(null);
    llIntegralView = null;
    siFavoritesView.setOnClickListener(null);
    siFavoritesView = null;
  }
}
