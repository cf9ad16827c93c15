/*
 * Looks up the image, title and time views of a coupon row by id in the row view and stores them
 * in the holder's fields, then clears those fields on unbind. Each lookup throws if its view is
 * missing or of the wrong type. unbind works only once, because a second call finds target null
 * and throws.
 */
package com.dratavia.park.card.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class CardCouponsAdapter$CardCouponsViewHolder_ViewBinding implements Unbinder {
  private CardCouponsAdapter.CardCouponsViewHolder target;

  @UiThread
  public CardCouponsAdapter$CardCouponsViewHolder_ViewBinding(
      CardCouponsAdapter.CardCouponsViewHolder target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ParkFrescoImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCouponsAdapter.CardCouponsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
