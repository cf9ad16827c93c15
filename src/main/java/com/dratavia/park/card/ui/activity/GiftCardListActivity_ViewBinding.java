/*
 * Binds the gift card list screen's views for ButterKnife. The parent binding wires its own views
 * first, then five ids are looked up in the source view and stored in the activity's fields,
 * including navigation_bar, which the activity may retitle. unbind clears these five fields and
 * then calls the parent unbind, and a second unbind throws.
 */
package com.dratavia.park.card.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.RefreshHeaderView;

public class GiftCardListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private GiftCardListActivity target;

  @UiThread
  public GiftCardListActivity_ViewBinding(GiftCardListActivity target) {
    // When no source view is given, the window's decor view is the root that gets searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardListActivity_ViewBinding(GiftCardListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or has another type, so the searched views must
    // contain all five.
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    // rvGiftCard is bound from the swipe_target id, not from an id named after the field.
    target.rvGiftCard = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvGiftCard'", BaseRecyclerView.class);
    target.giftNavigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'giftNavigationBar'", NavigationBar.class);
    target.llEmptyExpiredGiftCard = Utils.findRequiredViewAsType(source, R.id.ll_empty_expired_gift_card, "field 'llEmptyExpiredGiftCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind hit the check above and
    // throw.
    this.target = null;

    target.swipeRefreshHeader = null;
    target.swipeRefresh = null;
    target.rvGiftCard = null;
    target.giftNavigationBar = null;
    target.llEmptyExpiredGiftCard = null;

    // The parent unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
