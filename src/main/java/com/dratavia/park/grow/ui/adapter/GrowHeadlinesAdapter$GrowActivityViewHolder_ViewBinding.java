/*
 * Binds the seven views of an event row in GrowHeadlinesAdapter to the fields of its
 * GrowActivityViewHolder, looking each one up under the row view passed as source. unbind clears
 * those fields and the stored holder, so it can succeed only once. No click listeners are attached
 * here, so there is nothing else to release.
 */
package com.dratavia.park.grow.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GrowHeadlinesAdapter$GrowActivityViewHolder_ViewBinding implements Unbinder {
  private GrowHeadlinesAdapter.GrowActivityViewHolder target;

  @UiThread
  public GrowHeadlinesAdapter$GrowActivityViewHolder_ViewBinding(GrowHeadlinesAdapter.GrowActivityViewHolder target,
      View source) {
    this.target = target;

    // A missing ID throws IllegalStateException naming the field, so the row layout must contain
    // all seven views, each of the declared type.
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowHeadlinesAdapter.GrowActivityViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTagContainer = null;
    target.ivImage = null;
    target.tvState = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvExtraInfo = null;
  }
}
