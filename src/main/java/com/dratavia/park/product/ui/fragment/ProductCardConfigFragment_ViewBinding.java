/*
 * Butter Knife binding for ProductCardConfigFragment. The constructor looks up five required views
 * in source and assigns them to the fragment's fields, and unbind nulls the same fields. No click
 * listeners are set.
 */
package com.dratavia.park.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.SlideUpLayout;

/**
 * Binds ProductCardConfigFragment's views. unbind reverses it.
 */
public class ProductCardConfigFragment_ViewBinding implements Unbinder {
  private ProductCardConfigFragment target;

  @UiThread
  public ProductCardConfigFragment_ViewBinding(ProductCardConfigFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // change that drops or retypes one of these views fails at bind time.
    target.cvPictureContainer = Utils.findRequiredViewAsType(source, R.id.cv_picture_container, "field 'cvPictureContainer'", CardView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.sulContainer = Utils.findRequiredViewAsType(source, R.id.sul_container, "field 'sulContainer'", SlideUpLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCardConfigFragment target = this.target;
    // unbind works once; a repeat call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading any of these fields on the fragment gives null, so code running after
    // unbind must not touch them.
    target.cvPictureContainer = null;
    target.ivImage = null;
    target.rlContainer = null;
    target.sulContainer = null;
    target.tvTitle = null;
  }
}
