/*
 * Fills the four view fields of a logistics-company row holder from the row's item view, and nulls
 * them again on unbind. Each lookup is required, so a row layout that lacks any of the four ids
 * fails at bind time rather than later.
 */
package com.dratavia.park.sale.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class LogisticsCompanyAdapter$LogisticsCompanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks this binding as cleared.
   */
  private LogisticsCompanyAdapter.LogisticsCompanyViewHolder target;

  @UiThread
  public LogisticsCompanyAdapter$LogisticsCompanyViewHolder_ViewBinding(LogisticsCompanyAdapter.LogisticsCompanyViewHolder target,
      View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgCheckState = Utils.findRequiredViewAsType(source, R.id.img_check_state, "field 'imgCheckState'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    // Bound as a plain View because the adapter only changes its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyAdapter.LogisticsCompanyViewHolder target = this.target;
    // Unbind works only once: the first call nulls target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.imgCheckState = null;
    target.llParent = null;
    target.divider = null;
  }
}
