/*
 * Looks up the views of DiscountPackageListActivity in the given view tree and stores them in the
 * activity's fields. The base binding runs first and binds its own views. The checkbox and the
 * settle button both send debounced clicks to the activity's single onClick, which has to tell
 * them apart by view id. unbind clears all of this and can run only once.
 */
package com.dratavia.park.discount.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

/**
 * Binds DiscountPackageListActivity's views and routes its click ids. unbind reverses it.
 */
public class DiscountPackageListActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so it also records whether the bindings are still
   * live.
   */
  private DiscountPackageListActivity target;

  /**
   * Held so unbind can remove the checkbox's click listener after the activity's own field is
   * nulled.
   */
  private View cbSelectView;
  /**
   * The settle button has no field on the activity, so this is the only reference that unbind can
   * use to detach its listener.
   */
  private View viewBtnCartShopSettleView;

  @UiThread
  public DiscountPackageListActivity_ViewBinding(DiscountPackageListActivity target) {
    // Uses the decor view as the root, so the ids below are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountPackageListActivity_ViewBinding(final DiscountPackageListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // If cb_select is missing from the tree, findRequiredView throws with a message naming the
    // field and method, so a layout without it fails here at bind time.
    view = Utils.findRequiredView(source, R.id.cb_select, "field 'cbSelect' and method 'onClick'");
    target.cbSelect = Utils.castView(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    cbSelectView = view;
    // The listener ignores further clicks until a re-enable posted to the main thread has run, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlPagerTabs = Utils.findRequiredViewAsType(source, R.id.tl_pager_tabs, "field 'tlPagerTabs'", TabLayout.class);
    target.vpProductPager = Utils.findRequiredViewAsType(source, R.id.vp_product_pager, "field 'vpProductPager'", ViewPager.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // This button is wired for clicks only, so no field on the activity receives it.
    view = Utils.findRequiredView(source, R.id.btn_cart_shop_settle, "method 'onClick'");
    viewBtnCartShopSettleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountPackageListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.tlPagerTabs = null;
    target.vpProductPager = null;
    target.tvDiscountPrice = null;
    target.tvTotalPrice = null;

    // Each listener captures the activity, so removing it stops the view from reaching the
    // activity after unbind.
    cbSelectView.setOnClickListener(null);
    cbSelectView = null;
    viewBtnCartShopSettleView.setOnClickListener(null);
    viewBtnCartShopSettleView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
