/*
 * Binds the six views of a JigSawViewHolder row to the holder's fields by resource id, and clears
 * them again on unbind. The constructor looks up each view under the given source view with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. Call
 * unbind at most once: it nulls the fields and then the stored target, so a second call throws.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class GiftExchangeListAdapter$JigSawViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until the first unbind,
   * which the guard in unbind uses to detect a repeat call.
   */
  private GiftExchangeListAdapter.JigSawViewHolder target;

  @UiThread
  public GiftExchangeListAdapter$JigSawViewHolder_ViewBinding(GiftExchangeListAdapter.JigSawViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", FrescoImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    // The field name differs from the id here: tvStatus is bound to tv_exchange_status.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_exchange_status, "field 'tvStatus'", TextView.class);
    target.tvLookup = Utils.findRequiredViewAsType(source, R.id.tv_lookup, "field 'tvLookup'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftExchangeListAdapter.JigSawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call fail at the null check
    // above.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvCompleteTime = null;
    target.tvDescription = null;
    target.tvStatus = null;
    target.tvLookup = null;
  }
}
