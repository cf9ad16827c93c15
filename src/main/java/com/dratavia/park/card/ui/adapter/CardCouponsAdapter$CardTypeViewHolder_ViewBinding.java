/*
 * Binds the header row holder's type-name and total-count text views from the row view by id and
 * releases them on unbind; both must be TextViews present in the header layout, or the constructor
 * throws.
 */
package com.dratavia.park.card.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class CardCouponsAdapter$CardTypeViewHolder_ViewBinding implements Unbinder {
  private CardCouponsAdapter.CardTypeViewHolder target;

  @UiThread
  public CardCouponsAdapter$CardTypeViewHolder_ViewBinding(
      CardCouponsAdapter.CardTypeViewHolder target, View source) {
    this.target = target;

    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tvAllCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardCouponsAdapter.CardTypeViewHolder target = this.target;
    // Only one unbind per binding is allowed; a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.tvAllCount = null;
  }
}
