/*
 * Butter Knife binding for GrowHeaderAdapter. It finds four text views, stores them in the
 * adapter's fields and gives each a debouncing listener. Every listener passes the tapped view to
 * the adapter's single onClick, which must tell the four apart. The raw views are also kept here,
 * so unbind can remove the listeners after the fields are cleared.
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
 * Binds GrowHeaderAdapter's views and routes its click ids. unbind reverses it.
 */
public class GrowHeaderAdapter_ViewBinding implements Unbinder {
  private GrowHeaderAdapter target;

  /**
   * Held apart from the adapter's fields, so the listeners can still be removed after those fields
   * are nulled.
   */
  private View tvLearnView;
  private View tvTestView;
  private View tvStrategyView;
  private View tvStoreView;

  @UiThread
  public GrowHeaderAdapter_ViewBinding(final GrowHeaderAdapter target, View source) {
    this.target = target;

    // Lookup and type check are done as two steps, so the same view can take both the field and
    // the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_learn, "field 'tvLearn' and method 'onClick'");
    target.tvLearn = Utils.castView(view, R.id.tv_learn, "field 'tvLearn'", TextView.class);
    tvLearnView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run once more, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final for use in the inner class. Each listener keeps the adapter reachable
        // until unbind removes it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClick'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_strategy, "field 'tvStrategy' and method 'onClick'");
    target.tvStrategy = Utils.castView(view, R.id.tv_strategy, "field 'tvStrategy'", TextView.class);
    tvStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onClick'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowHeaderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLearn = null;
    target.tvTest = null;
    target.tvStrategy = null;
    target.tvStore = null;

    // Removing the listeners lets go of the anonymous classes that hold the adapter.
    tvLearnView.setOnClickListener(null);
    tvLearnView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvStrategyView.setOnClickListener(null);
    tvStrategyView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
  }
}
