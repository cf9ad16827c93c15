/*
 * Binds the apply-for-the-whole-order screen's views to SaleAllApplyActivity. Two views are
 * clickable, the refund-reason item and the submit button, and both send their clicks to the
 * activity's onClick(View). Their raw views are kept so unbind can remove the listeners after
 * nulling the fields.
 */
package com.dratavia.park.sale.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class SaleAllApplyActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private SaleAllApplyActivity target;

  /**
   * Kept only so unbind can detach the click listeners once the target's fields are null.
   */
  private View siRefundsReasonView;
  private View btnSubmitView;

  @UiThread
  public SaleAllApplyActivity_ViewBinding(SaleAllApplyActivity target) {
    // Uses the decor view as the root, so each id must be present anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleAllApplyActivity_ViewBinding(final SaleAllApplyActivity target, View source) {
    // The base binding runs first so the inherited navigation fields are set before this screen's
    // own fields.
    super(target, source);

    this.target = target;

    View view;
    target.rvSaleApplyProduct = Utils.findRequiredViewAsType(source, R.id.rv_sale_apply_product, "field 'rvSaleApplyProduct'", BaseRecyclerView.class);
    // Looks the view up untyped first, because the same view must both fill the SettingItem field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.si_refunds_reason, "field 'siRefundsReason' and method 'onClick'");
    target.siRefundsReason = Utils.castView(view, R.id.si_refunds_reason, "field 'siRefundsReason'", SettingItem.class);
    siRefundsReasonView = view;
    // The debouncing listener drops rapid repeat taps, so the reason picker is not opened twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRefundsMoney = Utils.findRequiredViewAsType(source, R.id.et_refunds_money, "field 'etRefundsMoney'", EditText.class);
    target.tvRefundsMoney = Utils.findRequiredViewAsType(source, R.id.tv_refunds_money, "field 'tvRefundsMoney'", TextView.class);
    target.etRefundsExplain = Utils.findRequiredViewAsType(source, R.id.et_refunds_explain, "field 'etRefundsExplain'", EditText.class);
    target.tvExplainLimit = Utils.findRequiredViewAsType(source, R.id.tv_explain_limit, "field 'tvExplainLimit'", TextView.class);
    target.rvSaleProductPhoto = Utils.findRequiredViewAsType(source, R.id.rv_sale_product_photo, "field 'rvSaleProductPhoto'", BaseRecyclerView.class);
    target.etRefundsReason = Utils.findRequiredViewAsType(source, R.id.et_refunds_reason, "field 'etRefundsReason'", EditText.class);
    // Uses the same untyped-lookup and cast steps as the reason item, so the submit button shares
    // onClick with it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // A quick double tap on submit reaches onClick only once, because this listener debounces.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.dvRefundsReason = Utils.findRequiredView(source, R.id.dv_refunds_reason, "field 'dvRefundsReason'");
  }

  @Override
  public void unbind() {
    SaleAllApplyActivity target = this.target;
    // A second unbind throws rather than failing later on the listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSaleApplyProduct = null;
    target.siRefundsReason = null;
    target.etRefundsMoney = null;
    target.tvRefundsMoney = null;
    target.etRefundsExplain = null;
    target.tvExplainLimit = null;
    target.rvSaleProductPhoto = null;
    target.etRefundsReason = null;
    target.btnSubmit = null;
    target.dvRefundsReason = null;

    // Removing the listeners releases the activity they capture; the fields were nulled above, so
    // the stored views are used here.
    siRefundsReasonView.setOnClickListener(null);
    siRefundsReasonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    super.unbind();
  }
}
