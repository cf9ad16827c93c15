/*
 * Fills the seven views of a coupon row holder from the row's view and clears them in unbind. Each
 * lookup checks both presence and class, so a layout change to any of these ids or view types
 * fails at construction rather than at bind time. A second unbind throws, since target is null
 * after the first.
 */
package com.dratavia.park.me.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class CouponMyCardAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponMyCardAdapter.CouponViewHolder target;

  @UiThread
  public CouponMyCardAdapter$CouponViewHolder_ViewBinding(CouponMyCardAdapter.CouponViewHolder target, View source) {
    this.target = target;

    // The typed lookup casts rvBg, so it must be a RelativeLayout in the layout, not just any
    // view.
    target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvFull = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tvFull'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponMyCardAdapter.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvFull = null;
    target.tvType = null;
    target.tvSubtitle = null;
    target.ivTag = null;
  }
}
