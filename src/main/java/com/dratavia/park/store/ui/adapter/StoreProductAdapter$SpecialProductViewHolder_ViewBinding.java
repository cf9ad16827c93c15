/*
 * Connects a StoreProductAdapter.SpecialProductViewHolder to the views of one product tile. The
 * constructor finds four required views under source by id, checks their types and stores them in
 * the holder, and unbind clears them again. unbind works once; a second call throws
 * IllegalStateException because target is then null.
 */
package com.dratavia.park.store.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class StoreProductAdapter$SpecialProductViewHolder_ViewBinding implements Unbinder {
  private StoreProductAdapter.SpecialProductViewHolder target;

  @UiThread
  public StoreProductAdapter$SpecialProductViewHolder_ViewBinding(
      StoreProductAdapter.SpecialProductViewHolder target, View source) {
    this.target = target;

    // Ids and field names keep their spelling as written. Each view must exist in the layout with
    // the stated type, or the lookup fails and names the field.
    target.flCiontainer = Utils.findRequiredViewAsType(source, R.id.fl_ciontainer, "field 'flCiontainer'", FrameLayout.class);
    target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rl_image_container, "field 'rlImageContainer'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreProductAdapter.SpecialProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCiontainer = null;
    target.rlImageContainer = null;
    target.ivImage = null;
    target.tvName = null;
  }
}
