/*
 * Connects the consumption row holder's four text views and its divider to views found by id in
 * the row, and clears all five on unbind. The text views are type-checked as TextView, while the
 * divider is fetched as a plain View, so any view type may serve as the divider in the layout. The
 * adapter toggles that divider's visibility on every bind, so it must stay bound while rows are
 * shown.
 */
package com.dratavia.park.card.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class GiftCardConsumptionAdapter$GiftConsumptionViewHolder_ViewBinding implements Unbinder {
  private GiftCardConsumptionAdapter.GiftConsumptionViewHolder target;

  @UiThread
  public GiftCardConsumptionAdapter$GiftConsumptionViewHolder_ViewBinding(
      GiftCardConsumptionAdapter.GiftConsumptionViewHolder target, View source) {
    this.target = target;

    target.tvConsumptionTag = Utils.findRequiredViewAsType(source, R.id.tv_consumption_tag, "field 'tvConsumptionTag'", TextView.class);
    target.tvConsumptionStyle = Utils.findRequiredViewAsType(source, R.id.tv_consumption_style, "field 'tvConsumptionStyle'", TextView.class);
    target.tvConsumptionTime = Utils.findRequiredViewAsType(source, R.id.tv_consumption_time, "field 'tvConsumptionTime'", TextView.class);
    target.tvConsumptionMoney = Utils.findRequiredViewAsType(source, R.id.tv_consumption_money, "field 'tvConsumptionMoney'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardConsumptionAdapter.GiftConsumptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws rather than running again.
    this.target = null;

    target.tvConsumptionTag = null;
    target.tvConsumptionStyle = null;
    target.tvConsumptionTime = null;
    target.tvConsumptionMoney = null;
    target.divider = null;
  }
}
