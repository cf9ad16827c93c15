/*
 * Extends the base binding. The parent constructor binds the views PTNavActivity declares, then
 * this one fills SpecialWebActivity's web view, close button and empty text and routes close
 * clicks to onClick. unbind clears this class's fields and listener before handing over to the
 * parent's unbind.
 */
package com.dratavia.park.web.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;
import com.dratavia.park.widgets.MyWebView;

/**
 * Binds SpecialWebActivity's views and routes its click ids. unbind reverses it.
 */
public class SpecialWebActivity_ViewBinding extends PTNavActivity_ViewBinding {
  private SpecialWebActivity target;

  private View ivCloseView;

  @UiThread
  public SpecialWebActivity_ViewBinding(SpecialWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialWebActivity_ViewBinding(final SpecialWebActivity target, View source) {
    // Base-class views are bound first, against the same source.
    super(target, source);

    this.target = target;

    View view;
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialWebActivity target = this.target;
    // A second unbind throws here, before the parent's unbind could run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvWeb = null;
    target.ivClose = null;
    target.tvEmpty = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    // Parent cleanup runs last, after this class has let go of its own views.
    super.unbind();
  }
}
