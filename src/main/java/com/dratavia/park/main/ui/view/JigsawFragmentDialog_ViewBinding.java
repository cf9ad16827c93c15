/*
 * Butter Knife binding for JigsawFragmentDialog. It writes six views into the dialog's fields from
 * its window decor view or a given root. unbind nulls them and the stored target.
 */
package com.dratavia.park.main.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

/**
 * Binds JigsawFragmentDialog's views. unbind reverses it.
 */
public class JigsawFragmentDialog_ViewBinding implements Unbinder {
  private JigsawFragmentDialog target;

  @UiThread
  public JigsawFragmentDialog_ViewBinding(JigsawFragmentDialog target) {
    // Searches the dialog's window decor view, so its layout must already be in place, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JigsawFragmentDialog_ViewBinding(JigsawFragmentDialog target, View source) {
    this.target = target;

    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // ivBoom uses the library FrescoImageView, while ivIcon uses ParkFrescoImageView. Each lookup
    // checks its own class.
    target.ivBoom = Utils.findRequiredViewAsType(source, R.id.iv_boom, "field 'ivBoom'", FrescoImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ParkFrescoImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    // Each lookup throws if the id is missing or the view is of another class.
    target.ivBadgeNew = Utils.findRequiredViewAsType(source, R.id.iv_badge_new, "field 'ivBadgeNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JigsawFragmentDialog target = this.target;
    // target serves as the bound flag, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.ivBoom = null;
    target.ivIcon = null;
    target.rlBottom = null;
    target.ivLevel = null;
    target.ivBadgeNew = null;
  }
}
