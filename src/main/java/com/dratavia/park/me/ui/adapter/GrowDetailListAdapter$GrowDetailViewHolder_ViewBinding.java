/*
 * Fills the four text views of a growth-detail row holder from the row's view and nulls them in
 * unbind. Each lookup throws if its id is missing or the view is not a TextView. unbind throws if
 * run twice, since the first run clears target.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class GrowDetailListAdapter$GrowDetailViewHolder_ViewBinding implements Unbinder {
  private GrowDetailListAdapter.GrowDetailViewHolder target;

  @UiThread
  public GrowDetailListAdapter$GrowDetailViewHolder_ViewBinding(GrowDetailListAdapter.GrowDetailViewHolder target, View source) {
    this.target = target;

    // tvMonth is a per-row month header that the adapter hides when a row shares the previous
    // row's month.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowDetailListAdapter.GrowDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.tvShop = null;
    target.tvNum = null;
    target.tvTime = null;
  }
}
