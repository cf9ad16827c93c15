/*
 * Fetches thirteen coupon detail views under a root view and writes them into the activity's
 * fields, with no click handling. It extends the plain navigation activity binding rather than the
 * MVP one. Its super constructor binds the base views from the same root before these lookups.
 * unbind clears the activity reference, nulls all thirteen fields, then lets the base binding
 * clear its own.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

/**
 * Binds CouponDetailsActivity's views. unbind reverses it.
 */
public class CouponDetailsActivity_ViewBinding extends PTNavActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private CouponDetailsActivity target;

  @UiThread
  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException if the id is absent under source or
    // the view is not of the requested class. So the layout must use RelativeLayout for rv_bg and
    // ll_full and LinearLayout for fl_item.
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // viewDiv is taken as a plain View with no cast, so any view type with this id is accepted.
    target.viewDiv = Utils.findRequiredView(source, R.id.view_div, "field 'viewDiv'");
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llFull = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'llFull'", RelativeLayout.class);
    target.tvDirectionForUse = Utils.findRequiredViewAsType(source, R.id.tv_direction_for_use, "field 'tvDirectionForUse'", TextView.class);
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.viewDiv = null;
    target.tvFull = null;
    target.tvType = null;
    target.llFull = null;
    target.tvDirectionForUse = null;
    target.tvUseRule = null;
    target.tvNumber = null;
    target.flItem = null;
    target.tvSubtitle = null;
    target.ivTag = null;

    // Called last so the base class releases its bindings only after this subclass has nulled its
    // own.
    super.unbind();
  }
}
