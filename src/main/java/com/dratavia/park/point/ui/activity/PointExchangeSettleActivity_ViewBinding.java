/*
 * Connects PointExchangeSettleActivity's bound view fields and its onClick handler to the laid-out
 * views, and disconnects them again. The constructor looks up each id under the source view, fails
 * if a required view is missing or has the wrong type, and assigns it to the activity. It then
 * attaches listeners that forward clicks on the address item, the address card and the settle
 * button to onClick. unbind can run once: it nulls the fields, detaches the three listeners and
 * then lets the base class clear its own bindings.
 */
package com.dratavia.park.point.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.NumControlView;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class PointExchangeSettleActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private PointExchangeSettleActivity target;

  /**
   * Holds the address item view so unbind can remove the listener attached to it.
   */
  private View view2131297054;

  /**
   * Holds the address card view so its listener can be removed on unbind.
   */
  private View view2131296969;

  /**
   * Holds the settle button, which has no field in the activity, so unbind can still reach it.
   */
  private View view2131296323;

  @UiThread
  public PointExchangeSettleActivity_ViewBinding(PointExchangeSettleActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeSettleActivity_ViewBinding(final PointExchangeSettleActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent. The description names both the field and the method, so the
    // error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.setting_item_address, "field 'settingItemAddress' and method 'onClick'");
    target.settingItemAddress = Utils.castView(view, R.id.setting_item_address, "field 'settingItemAddress'", SettingItem.class);
    view2131297054 = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // dispatching. onClick then applies its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgConsigneeSettle = Utils.findRequiredViewAsType(source, R.id.img_consignee_settle, "field 'imgConsigneeSettle'", ImageView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.imgAddressRight = Utils.findRequiredViewAsType(source, R.id.img_address_right, "field 'imgAddressRight'", ImageView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_settle_address, "field 'rlSettleAddress' and method 'onClick'");
    target.rlSettleAddress = Utils.castView(view, R.id.rl_settle_address, "field 'rlSettleAddress'", RelativeLayout.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.siCourierDelivery = Utils.findRequiredViewAsType(source, R.id.si_courier_delivery, "field 'siCourierDelivery'", SettingItem.class);
    target.etBuyerNotes = Utils.findRequiredViewAsType(source, R.id.et_buyer_notes, "field 'etBuyerNotes'", EditText.class);
    target.tvSettleTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_settle_total_tip, "field 'tvSettleTotalTip'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tvTotalPoint'", TextView.class);
    target.tvShopTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_total_num, "field 'tvShopTotalNum'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ParkFrescoImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpec = Utils.findRequiredViewAsType(source, R.id.tv_product_spec, "field 'tvProductSpec'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.numControlView = Utils.findRequiredViewAsType(source, R.id.nv_product_num, "field 'numControlView'", NumControlView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    // Only a listener is bound here, because the activity keeps no field for the settle button.
    view = Utils.findRequiredView(source, R.id.btn_order_settle, "method 'onClick'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PointExchangeSettleActivity target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingItemAddress = null;
    target.imgConsigneeSettle = null;
    target.tvConsigneeName = null;
    target.imgAddressRight = null;
    target.tvConsigneePhone = null;
    target.tvDetailAddress = null;
    target.rlSettleAddress = null;
    target.siCourierDelivery = null;
    target.etBuyerNotes = null;
    target.tvSettleTotalTip = null;
    target.tvTotalPoint = null;
    target.tvShopTotalNum = null;
    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvProductSpec = null;
    target.tvProductPrice = null;
    target.numControlView = null;
    target.tvPoints = null;

    // Detaching the listeners stops the views from keeping references to the activity after
    // unbinding.
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;

    // Runs last so the base class clears the bindings it made in its own constructor.
    super.unbind();
  }
}
