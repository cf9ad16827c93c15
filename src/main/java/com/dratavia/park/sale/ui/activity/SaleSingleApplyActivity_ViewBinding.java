/*
 * Wires the views of a single-item after-sale apply screen into the fields of
 * SaleSingleApplyActivity and sends clicks on the refunds-reason item and the submit button to the
 * activity's onClick. The constructor lets the parent binding run first, then looks up each view
 * by id under source, casts it to the field's type and assigns it. unbind clears the same fields,
 * detaches the two click listeners and ends with the parent's unbind. The two view fields keep the
 * clickable views only so that their listeners can be removed later.
 */
package com.dratavia.park.sale.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.NumControlView;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class SaleSingleApplyActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Set until unbind; a null here marks the binding as cleared, which is how a second unbind is
   * detected.
   */
  private SaleSingleApplyActivity target;

  /**
   * The refunds-reason item, kept so unbind can remove its click listener.
   */
  private View view2131297093;

  /**
   * The submit button, kept for the same reason.
   */
  private View view2131296331;

  @UiThread
  public SaleSingleApplyActivity_ViewBinding(SaleSingleApplyActivity target) {
    // Binding an activity searches from its window's decor view, so each required id must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleSingleApplyActivity_ViewBinding(final SaleSingleApplyActivity target, View source) {
    // The parent binding runs first, so the fields of the navigation base are bound before this
    // class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.imgSaleProduct = Utils.findRequiredViewAsType(source, R.id.img_sale_product, "field 'imgSaleProduct'", ParkFrescoImageView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductSpecific = Utils.findRequiredViewAsType(source, R.id.tv_product_specific, "field 'tvProductSpecific'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    // Found as a plain View because the same instance is both cast into the field and given a
    // listener. The message names both the field and the method, so a missing id reports what
    // needed it.
    view = Utils.findRequiredView(source, R.id.si_refunds_reason, "field 'siRefundsReason' and method 'onClick'");
    target.siRefundsReason = Utils.castView(view, R.id.si_refunds_reason, "field 'siRefundsReason'", SettingItem.class);
    view2131297093 = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a quick
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRefundsReason = Utils.findRequiredViewAsType(source, R.id.et_refunds_reason, "field 'etRefundsReason'", EditText.class);
    target.etRefundsMoney = Utils.findRequiredViewAsType(source, R.id.et_refunds_money, "field 'etRefundsMoney'", EditText.class);
    target.tvRefundsMoney = Utils.findRequiredViewAsType(source, R.id.tv_refunds_money, "field 'tvRefundsMoney'", TextView.class);
    target.etRefundsExplain = Utils.findRequiredViewAsType(source, R.id.et_refunds_explain, "field 'etRefundsExplain'", EditText.class);
    target.tvExplainLimit = Utils.findRequiredViewAsType(source, R.id.tv_explain_limit, "field 'tvExplainLimit'", TextView.class);
    target.rvSaleProductPhoto = Utils.findRequiredViewAsType(source, R.id.rv_sale_product_photo, "field 'rvSaleProductPhoto'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296331 = view;
    // Both clickable views share the activity's single onClick, which receives the clicked view
    // and can tell them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a type cast, so the field accepts any View.
    target.dvRefundsReason = Utils.findRequiredView(source, R.id.dv_refunds_reason, "field 'dvRefundsReason'");
    target.nvProductNum = Utils.findRequiredViewAsType(source, R.id.nv_product_num, "field 'nvProductNum'", NumControlView.class);
    target.llSaleProduct = Utils.findRequiredViewAsType(source, R.id.ll_sale_product, "field 'llSaleProduct'", LinearLayout.class);
    target.rvSaleProduct = Utils.findRequiredViewAsType(source, R.id.rv_sale_apply_product, "field 'rvSaleProduct'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    SaleSingleApplyActivity target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSaleProduct = null;
    target.tvProductNum = null;
    target.tvProductName = null;
    target.tvProductSpecific = null;
    target.tvProductPrice = null;
    target.siRefundsReason = null;
    target.etRefundsReason = null;
    target.etRefundsMoney = null;
    target.tvRefundsMoney = null;
    target.etRefundsExplain = null;
    target.tvExplainLimit = null;
    target.rvSaleProductPhoto = null;
    target.btnSubmit = null;
    target.dvRefundsReason = null;
    target.nvProductNum = null;
    target.llSaleProduct = null;
    target.rvSaleProduct = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // holding on to it.
    view2131297093.setOnClickListener(null);
    view2131297093 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;

    // The parent unbind runs last, the reverse of the constructor, where the parent binds first.
    super.unbind();
  }
}
