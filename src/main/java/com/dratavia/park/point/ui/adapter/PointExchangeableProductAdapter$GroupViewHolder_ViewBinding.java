/*
 * Generated ButterKnife binding that finds the group row's title TextView in the inflated view
 * when constructed and clears the holder's field again on unbind; the binding keeps its holder
 * only until unbind is called.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class PointExchangeableProductAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private PointExchangeableProductAdapter.GroupViewHolder target;

  @UiThread
  public PointExchangeableProductAdapter$GroupViewHolder_ViewBinding(PointExchangeableProductAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeableProductAdapter.GroupViewHolder target = this.target;
    // A second unbind fails here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupTitle = null;
  }
}
