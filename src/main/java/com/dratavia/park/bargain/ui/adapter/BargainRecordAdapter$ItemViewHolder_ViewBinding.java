/*
 * Looks up the five child views of a bargain-record row by id, stores them in an ItemViewHolder's
 * fields, and releases them on unbind. The constructor binds every field at once, and unbind
 * clears the holder and each view reference.
 */
package com.dratavia.park.bargain.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class BargainRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BargainRecordAdapter.ItemViewHolder target;

  @UiThread
  public BargainRecordAdapter$ItemViewHolder_ViewBinding(BargainRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails fast if the id is missing from the row or the view is not of the requested
    // class, and the error names the quoted field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ParkFrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_cut_price, "field 'tvCutPrice'", TextView.class);
    target.tvHelpText = Utils.findRequiredViewAsType(source, R.id.tv_help_text, "field 'tvHelpText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainRecordAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCutPrice = null;
    target.tvHelpText = null;
  }
}
