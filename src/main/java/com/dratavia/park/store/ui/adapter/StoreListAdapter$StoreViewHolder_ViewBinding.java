/*
 * Connects a StoreListAdapter.StoreViewHolder to the views of one store row. The constructor looks
 * up eight views under source by id, casts each to its field type and stores it in the holder.
 * unbind clears those fields again and works only once per binding.
 */
package com.dratavia.park.store.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class StoreListAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder that receives the views. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private StoreListAdapter.StoreViewHolder target;

  @UiThread
  public StoreListAdapter$StoreViewHolder_ViewBinding(StoreListAdapter.StoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type makes the call fail, and the
    // quoted field name appears in that error.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.ivImageFlag = Utils.findRequiredViewAsType(source, R.id.iv_image_flag, "field 'ivImageFlag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llStoreFeature = Utils.findRequiredViewAsType(source, R.id.ll_store_feature, "field 'llStoreFeature'", LinearLayout.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
    target.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tv_appoint, "field 'tvAppoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.StoreViewHolder target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivImageFlag = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.llStoreFeature = null;
    target.tvCall = null;
    target.tvAppoint = null;
  }
}
