/*
 * Wires the activity-row holder of GrowLinearContentAdapter to its row views and lets them go
 * again. The constructor looks up seven views in the inflated row by resource id and stores them
 * in the holder's fields. unbind then drops those references and may be called only once.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GrowLinearContentAdapter$GrowLinearActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null also marks
   * the bindings as cleared.
   */
  private GrowLinearContentAdapter.GrowLinearActivityViewHolder target;

  @UiThread
  public GrowLinearContentAdapter$GrowLinearActivityViewHolder_ViewBinding(GrowLinearContentAdapter.GrowLinearActivityViewHolder target,
                                                                           View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the row or the view has another class. Each id here must therefore exist in
    // layout_wonderful_act_list_item.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvTagView = Utils.findRequiredViewAsType(source, R.id.tv_tag_view, "field 'tvTagView'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvExtraInfo = Utils.findRequiredViewAsType(source, R.id.tv_extra_info, "field 'tvExtraInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowLinearContentAdapter.GrowLinearActivityViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTagView = null;
    target.tvState = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvExtraInfo = null;
  }
}
