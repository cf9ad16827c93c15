/*
 * Generated ButterKnife binding for a puzzle fragment cell: the constructor stores the fragment
 * image, stock text and new-marker views on the holder, and unbind sets them back to null, once
 * only.
 */
package com.dratavia.park.point.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

public class PuzzleImageAdapter$FragmentViewHolder_ViewBinding implements Unbinder {
  private PuzzleImageAdapter.FragmentViewHolder target;

  @UiThread
  public PuzzleImageAdapter$FragmentViewHolder_ViewBinding(PuzzleImageAdapter.FragmentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the view, so the item layout needs all three
    // views.
    target.ivFragment = Utils.findRequiredViewAsType(source, R.id.iv_fragment, "field 'ivFragment'", FrescoImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PuzzleImageAdapter.FragmentViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFragment = null;
    target.tvStock = null;
    target.ivNew = null;
  }
}
