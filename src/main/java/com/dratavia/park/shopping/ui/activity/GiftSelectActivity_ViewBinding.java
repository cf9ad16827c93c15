/*
 * Binds GiftSelectActivity's two view fields to the layout views with matching ids, on top of the
 * base navigation bindings. The one-argument constructor binds against the window's decor view.
 * unbind nulls both fields and then the base bindings. Because target is cleared on the first
 * call, a second unbind throws IllegalStateException.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class GiftSelectActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private GiftSelectActivity target;

  @UiThread
  public GiftSelectActivity_ViewBinding(GiftSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftSelectActivity_ViewBinding(GiftSelectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ctvGiveUp = Utils.findRequiredViewAsType(source, R.id.ctv_giveup_state, "field 'ctvGiveUp'", CheckedTextView.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvGiveUp = null;
    target.rvGifts = null;

    super.unbind();
  }
}
