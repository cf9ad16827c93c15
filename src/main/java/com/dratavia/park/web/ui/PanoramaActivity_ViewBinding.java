/*
 * Fills PanoramaActivity's web view, close button, empty text and ground image fields by id. Close
 * clicks go to its onClick through a listener that drops repeated taps arriving before it
 * re-enables itself. unbind undoes all of this, once.
 */
package com.dratavia.park.web.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.widgets.MyWebView;

/**
 * Binds PanoramaActivity's views and routes its click ids. unbind reverses it.
 */
public class PanoramaActivity_ViewBinding implements Unbinder {
  private PanoramaActivity target;

  private View ivCloseView;

  @UiThread
  public PanoramaActivity_ViewBinding(PanoramaActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PanoramaActivity_ViewBinding(final PanoramaActivity target, View source) {
    this.target = target;

    View view;
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // The close view is both a field and a click target: it is found once, then checked to be an
    // ImageView before it is stored.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivGround = Utils.findRequiredViewAsType(source, R.id.iv_ground, "field 'ivGround'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanoramaActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
    target.ivClose = null;
    target.tvEmpty = null;
    target.ivGround = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
