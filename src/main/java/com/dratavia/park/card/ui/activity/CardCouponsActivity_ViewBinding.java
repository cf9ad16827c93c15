/*
 * Binds the coupon list view for ButterKnife. The constructor lets the parent binding wire its own
 * views first, then finds rv_coupon_list in the source view and assigns it to the activity. unbind
 * reverses this and then lets the parent clear its fields.
 */
package com.dratavia.park.card.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class CardCouponsActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private CardCouponsActivity target;

  @UiThread
  public CardCouponsActivity_ViewBinding(CardCouponsActivity target) {
    // When no source view is given, the window's decor view is the root that gets searched for the
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardCouponsActivity_ViewBinding(CardCouponsActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the id is missing or has another type, so the layout must contain a
    // BaseRecyclerView with this id.
    target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'rvCouponList'", BaseRecyclerView.class);
  }

  @Override
  public void unbind() {
    CardCouponsActivity target = this.target;
    // Nulling target right after this check makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCouponList = null;

    super.unbind();
  }
}
