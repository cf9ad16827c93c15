/*
 * Connects OrderDetailActivity's view fields to the views in its layout, wires the logistics row's
 * click to the activity's onClick, and undoes all of it on unbind. The constructor looks up each
 * required view by id under the given root, casts it to the field's declared type and assigns it
 * straight into the activity's fields. The base binding runs first in the constructor and last in
 * unbind, so inherited views are bound before these and cleared after them. unbind may be called
 * only once per binding.
 */
package com.dratavia.park.order.ui.activity;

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

public class OrderDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Activity whose fields get filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * The logistics row, kept so unbind can remove the click listener it was given here.
   */
  private View view2131296952;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Binding an activity searches the whole window through its decor view, so any view in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // The parent binding handles the fields declared in the base navigation activity before this
    // class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the named class;
    // the quoted text names the field in that error.
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The logistics row is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_logistics, "field 'rlLogistics' and method 'onClick'");
    target.rlLogistics = Utils.castView(view, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    view2131296952 = view;
    // ButterKnife's debouncing listener drops a tap that lands before the previous one has been
    // settled on the main thread, so one quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view so the activity's onClick can tell which control fired.
        target.onClick(clicked);
      }
    });
    target.tvNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_name_info, "field 'tvNameInfo'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvOrderNotes = Utils.findRequiredViewAsType(source, R.id.tv_order_notes, "field 'tvOrderNotes'", TextView.class);
    target.rvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'rvOrderDetail'", BaseRecyclerView.class);
    target.tvShopTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_total_price, "field 'tvShopTotalPrice'", TextView.class);
    target.tvShopFreight = Utils.findRequiredViewAsType(source, R.id.tv_shop_freight, "field 'tvShopFreight'", TextView.class);
    target.tvCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tvCouponsPrice'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvBillMsg = Utils.findRequiredViewAsType(source, R.id.tv_bill_msg, "field 'tvBillMsg'", TextView.class);
    target.btnOrderDetailLeft = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_left, "field 'btnOrderDetailLeft'", Button.class);
    target.btnOrderDetailRight = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_right, "field 'btnOrderDetailRight'", Button.class);
    // Field and id names differ here: tvStoreName is bound to the tv_store_pickup view.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_pickup, "field 'tvStoreName'", TextView.class);
    target.rlPayStyle = Utils.findRequiredViewAsType(source, R.id.rl_pay_style, "field 'rlPayStyle'", RelativeLayout.class);
    target.llGiftCode = Utils.findRequiredViewAsType(source, R.id.ll_gift_code, "field 'llGiftCode'", LinearLayout.class);
    target.tvpayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvpayPrice'", TextView.class);
    target.tvPromotionPrice = Utils.findRequiredViewAsType(source, R.id.tv_promotion_price, "field 'tvPromotionPrice'", TextView.class);
    target.rlActivityPromotion = Utils.findRequiredViewAsType(source, R.id.rl_activity_promotion, "field 'rlActivityPromotion'", RelativeLayout.class);
    target.llGiftCardParent = Utils.findRequiredViewAsType(source, R.id.ll_gift_card_parent, "field 'llGiftCardParent'", LinearLayout.class);
    target.tvAutoCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_auto_cancel_order, "field 'tvAutoCancelOrder'", TextView.class);
    target.tvGainIntegral = Utils.findRequiredViewAsType(source, R.id.tv_gain_integral, "field 'tvGainIntegral'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree once the bindings are
    // released.
    target.rlStatus = null;
    target.tvOrderStatus = null;
    target.rlLogistics = null;
    target.tvNameInfo = null;
    target.tvAddressDetail = null;
    target.tvOrderNotes = null;
    target.rvOrderDetail = null;
    target.tvShopTotalPrice = null;
    target.tvShopFreight = null;
    target.tvCouponsPrice = null;
    target.tvRealPay = null;
    target.tvOrderTime = null;
    target.tvOrderNo = null;
    target.tvPaymentMethod = null;
    target.tvBillMsg = null;
    target.btnOrderDetailLeft = null;
    target.btnOrderDetailRight = null;
    target.tvStoreName = null;
    target.rlPayStyle = null;
    target.llGiftCode = null;
    target.tvpayPrice = null;
    target.tvPromotionPrice = null;
    target.rlActivityPromotion = null;
    target.llGiftCardParent = null;
    target.tvAutoCancelOrder = null;
    target.tvGainIntegral = null;
    target.rlIntegral = null;

    // Removing the listener releases the anonymous class, which holds the activity as its target.
    view2131296952.setOnClickListener(null);
    view2131296952 = null;

    // Base fields are cleared last, mirroring the order used in the constructor.
    super.unbind();
  }
}
