/*
 * Binds each view field of a ResultListAdapter.ProductViewHolder to the child with the matching ID
 * inside the row view, and clears those fields again on unbind. The constructor does every lookup
 * at once, so the holder's fields are usable as soon as this object exists. unbind may run only
 * once, because the stored target is the only record of which holder to clear.
 */
package com.dratavia.park.search.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;

public class ResultListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ResultListAdapter.ProductViewHolder target;

  @UiThread
  public ResultListAdapter$ProductViewHolder_ViewBinding(ResultListAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each Butter Knife lookup throws, naming the field, if the ID is missing from source or the
    // view has another type. A layout edit that removes or retypes one of these views therefore
    // fails here, at bind time.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.imgProductNew = Utils.findRequiredViewAsType(source, R.id.img_product_new, "field 'imgProductNew'", ImageView.class);
    target.rvDiscountType = Utils.findRequiredViewAsType(source, R.id.rv_discount_type, "field 'rvDiscountType'", BaseRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultListAdapter.ProductViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops holding the
    // holder.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.imgProductNew = null;
    target.rvDiscountType = null;
  }
}
