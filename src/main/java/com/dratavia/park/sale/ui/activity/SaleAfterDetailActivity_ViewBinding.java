/*
 * Binds the after-sale detail screen's text views, layouts, list and three action buttons to
 * SaleAfterDetailActivity. All three buttons send their clicks to the activity's single
 * onClick(View), which receives the clicked view and can tell the buttons apart by its id. The
 * constructor looks up every view, so every id listed must exist in the layout. unbind clears the
 * fields, then detaches the button listeners through the views kept here, and then lets the base
 * binding finish.
 */
package com.dratavia.park.sale.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class SaleAfterDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SaleAfterDetailActivity target;

  /**
   * The raw button views are kept apart from the target's fields because unbind nulls those fields
   * before it removes the click listeners.
   */
  private View btnSaleDetailLeftView;
  private View btnSaleDetailMiddleView;
  private View btnSaleDetailRightView;

  @UiThread
  public SaleAfterDetailActivity_ViewBinding(SaleAfterDetailActivity target) {
    // Uses the decor view as the search root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAfterDetailActivity_ViewBinding(final SaleAfterDetailActivity target, View source) {
    // Binds the inherited navigation views before this screen's own fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is needed both to set the field and to attach the
    // listener.
    View view;
    target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
    target.rvSaleProductDetail = Utils.findRequiredViewAsType(source, R.id.rv_sale_product_detail, "field 'rvSaleProductDetail'", BaseRecyclerView.class);
    target.tvRefundsReason = Utils.findRequiredViewAsType(source, R.id.tv_refunds_reason, "field 'tvRefundsReason'", TextView.class);
    target.tvRefundsMoney = Utils.findRequiredViewAsType(source, R.id.tv_refunds_money, "field 'tvRefundsMoney'", TextView.class);
    target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvCourierName = Utils.findRequiredViewAsType(source, R.id.tv_courier_name, "field 'tvCourierName'", TextView.class);
    target.tvTrackingNum = Utils.findRequiredViewAsType(source, R.id.tv_tracking_num, "field 'tvTrackingNum'", TextView.class);
    // A plain lookup followed by a cast, instead of a typed lookup, because the untyped view is
    // also kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.btn_sale_detail_left, "field 'btnSaleDetailLeft' and method 'onClick'");
    target.btnSaleDetailLeft = Utils.castView(view, R.id.btn_sale_detail_left, "field 'btnSaleDetailLeft'", Button.class);
    btnSaleDetailLeftView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // does not run onClick twice. The anonymous listener captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same lookup, cast and listener steps as the left button, here for the middle button.
    view = Utils.findRequiredView(source, R.id.btn_sale_detail_middle, "field 'btnSaleDetailMiddle' and method 'onClick'");
    target.btnSaleDetailMiddle = Utils.castView(view, R.id.btn_sale_detail_middle, "field 'btnSaleDetailMiddle'", Button.class);
    btnSaleDetailMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps again for the right button. All three share one handler.
    view = Utils.findRequiredView(source, R.id.btn_sale_detail_right, "field 'btnSaleDetailRight' and method 'onClick'");
    target.btnSaleDetailRight = Utils.castView(view, R.id.btn_sale_detail_right, "field 'btnSaleDetailRight'", Button.class);
    btnSaleDetailRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and take no listener, so a typed lookup is enough.
    target.tvSaleReason = Utils.findRequiredViewAsType(source, R.id.tv_sale_reason, "field 'tvSaleReason'", TextView.class);
    target.tvRefundsTime = Utils.findRequiredViewAsType(source, R.id.tv_refunds_time, "field 'tvRefundsTime'", TextView.class);
    target.tvRefundsNum = Utils.findRequiredViewAsType(source, R.id.tv_refunds_num, "field 'tvRefundsNum'", TextView.class);
    target.llSaleState = Utils.findRequiredViewAsType(source, R.id.ll_sale_state, "field 'llSaleState'", LinearLayout.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.llReturnRoute = Utils.findRequiredViewAsType(source, R.id.ll_return_route, "field 'llReturnRoute'", LinearLayout.class);
    target.tvReturnGoodsTip = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_tip, "field 'tvReturnGoodsTip'", TextView.class);
    target.rlSaleOperation = Utils.findRequiredViewAsType(source, R.id.rl_sale_operation, "field 'rlSaleOperation'", RelativeLayout.class);
    target.llStoreReturnStyle = Utils.findRequiredViewAsType(source, R.id.ll_store_return_style, "field 'llStoreReturnStyle'", LinearLayout.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
    target.tvAddressStoreName = Utils.findRequiredViewAsType(source, R.id.tv_address_store_name, "field 'tvAddressStoreName'", TextView.class);
    target.tvSaleNotice = Utils.findRequiredViewAsType(source, R.id.tv_sale_notice, "field 'tvSaleNotice'", TextView.class);
    target.tvTvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_tv_pay_style, "field 'tvTvPayStyle'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
    target.llGiftCard = Utils.findRequiredViewAsType(source, R.id.ll_gift_card, "field 'llGiftCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleAfterDetailActivity target = this.target;
    // Fails on a second unbind rather than running the listener removal against views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity, even if a later
    // step throws.
    this.target = null;

    target.tvSaleStatus = null;
    target.rvSaleProductDetail = null;
    target.tvRefundsReason = null;
    target.tvRefundsMoney = null;
    target.tvReceiveAddress = null;
    target.tvReceivePerson = null;
    target.tvContactPhone = null;
    target.tvCourierName = null;
    target.tvTrackingNum = null;
    target.btnSaleDetailLeft = null;
    target.btnSaleDetailMiddle = null;
    target.btnSaleDetailRight = null;
    target.tvSaleReason = null;
    target.tvRefundsTime = null;
    target.tvRefundsNum = null;
    target.llSaleState = null;
    target.llExpress = null;
    target.llAddress = null;
    target.llReturnRoute = null;
    target.tvReturnGoodsTip = null;
    target.rlSaleOperation = null;
    target.llStoreReturnStyle = null;
    target.tvAddressTitle = null;
    target.tvAddressStoreName = null;
    target.tvSaleNotice = null;
    target.tvTvPayStyle = null;
    target.tvPayMoney = null;
    target.llPayStyle = null;
    target.llGiftCard = null;

    // Removing each listener drops the reference the listener holds to the activity. The stored
    // view is then nulled so this binding no longer holds it.
    btnSaleDetailLeftView.setOnClickListener(null);
    btnSaleDetailLeftView = null;
    btnSaleDetailMiddleView.setOnClickListener(null);
    btnSaleDetailMiddleView = null;
    btnSaleDetailRightView.setOnClickListener(null);
    btnSaleDetailRightView = null;

    // The base binding is released last, after this screen's own references are gone.
    super.unbind();
  }
}
