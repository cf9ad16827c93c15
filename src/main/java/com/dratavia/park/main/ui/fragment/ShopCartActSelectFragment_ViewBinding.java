/*
 * Looks up the close icon and the activity list in the inflated view, assigns them to the
 * fragment's fields through Butter Knife, and clears them again on unbind.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class ShopCartActSelectFragment_ViewBinding implements Unbinder {
  private ShopCartActSelectFragment target;

  @UiThread
  public ShopCartActSelectFragment_ViewBinding(ShopCartActSelectFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, naming the field in the message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rvActs = Utils.findRequiredViewAsType(source, R.id.rv_acts, "field 'rvActs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActSelectFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvActs = null;
  }
}
