/*
 * Butter Knife binding for ShopGridContentAdapter. It binds one image view to a field and routes
 * taps on it through a debouncing listener to onClick. unbind clears both the field and the
 * listener.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;

/**
 * Binds ShopGridContentAdapter's views and routes its click ids. unbind reverses it.
 */
public class ShopGridContentAdapter_ViewBinding implements Unbinder {
  private ShopGridContentAdapter target;

  private View mImageViewView;

  @UiThread
  public ShopGridContentAdapter_ViewBinding(final ShopGridContentAdapter target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mImageView' and method 'onClick'");
    target.mImageView = Utils.castView(view, R.id.iv_image, "field 'mImageView'", FrescoImageView.class);
    mImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, since only this one view is routed to it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGridContentAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listener, but the listener is removed through the view kept
    // here, not through the field.
    target.mImageView = null;

    mImageViewView.setOnClickListener(null);
    mImageViewView = null;
  }
}
