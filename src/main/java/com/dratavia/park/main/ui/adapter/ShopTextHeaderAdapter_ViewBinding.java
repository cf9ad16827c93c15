/*
 * Butter Knife binding for ShopTextHeaderAdapter. It writes two title text views, a clickable
 * right-hand text view and a divider into the adapter's fields. Only the right-hand view gets a
 * debouncing listener, which calls the adapter's no-argument onClick.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

/**
 * Binds ShopTextHeaderAdapter's views and routes its click ids. unbind reverses it.
 */
public class ShopTextHeaderAdapter_ViewBinding implements Unbinder {
  private ShopTextHeaderAdapter target;

  private View tvRightView;

  @UiThread
  public ShopTextHeaderAdapter_ViewBinding(final ShopTextHeaderAdapter target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing or the view is of another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // Found as a plain View first, so the same reference serves for both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // divider is stored as a plain View, so no class check is made.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTextHeaderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleLeft = null;
    target.tvRight = null;
    target.divider = null;

    // The kept reference lets the listener be removed after tvRight has been nulled.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
