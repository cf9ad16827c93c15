/*
 * Fills the three view fields of a refunds-reason row holder, which are the clickable row
 * container, its checkbox and the reason text, and nulls them again on unbind. A missing id in the
 * row layout fails at bind time.
 */
package com.dratavia.park.sale.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class RefundsReasonAdapter$RefundsReasonViewHolder_ViewBinding implements Unbinder {
  private RefundsReasonAdapter.RefundsReasonViewHolder target;

  @UiThread
  public RefundsReasonAdapter$RefundsReasonViewHolder_ViewBinding(RefundsReasonAdapter.RefundsReasonViewHolder target, View source) {
    // Set until unbind; null afterwards marks this binding as cleared.
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.cbReason = Utils.findRequiredViewAsType(source, R.id.cb_reason, "field 'cbReason'", CheckBox.class);
    target.tvRefundsReason = Utils.findRequiredViewAsType(source, R.id.tv_refunds_reason, "field 'tvRefundsReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundsReasonAdapter.RefundsReasonViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
    target.cbReason = null;
    target.tvRefundsReason = null;
  }
}
