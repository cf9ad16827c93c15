/*
 * Finds the three image, name, description and container views of a favourites row and stores each
 * group as a list on the adapter. The order is first, "_two", then "_three", which matches the
 * slot indexes the adapter uses. unbind clears all four lists.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.percent.PercentRelativeLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class ShopFavourContentAdapter_ViewBinding implements Unbinder {
  private ShopFavourContentAdapter target;

  @UiThread
  public ShopFavourContentAdapter_ViewBinding(ShopFavourContentAdapter target, View source) {
    this.target = target;

    // Utils.listOf keeps the order of its arguments, so index 0 is iv_image, 1 is iv_image_two and
    // 2 is iv_image_three. The other three lists are built the same way.
    target.ivImages = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImages'", ParkFrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_image_two, "field 'ivImages'", ParkFrescoImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_image_three, "field 'ivImages'", ParkFrescoImageView.class));
    target.tvNames = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNames'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNames'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_name_three, "field 'tvNames'", TextView.class));
    target.tvDescs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDescs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_desc_two, "field 'tvDescs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_desc_three, "field 'tvDescs'", TextView.class));
    target.rlContainers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainers'", PercentRelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_container_two, "field 'rlContainers'", PercentRelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_container_three, "field 'rlContainers'", PercentRelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFavourContentAdapter target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImages = null;
    target.tvNames = null;
    target.tvDescs = null;
    target.rlContainers = null;
  }
}
