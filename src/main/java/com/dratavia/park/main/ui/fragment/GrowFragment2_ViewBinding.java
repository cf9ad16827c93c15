/*
 * Connects GrowFragment2's layout to its fields and click handlers, and undoes the connection in
 * unbind. The constructor finds each required view in source, fills ivHeader, rvArticles and
 * llProductsContainer, and attaches debouncing listeners. Five views forward their clicks to
 * onClick and three forward them to onTagClick. Each clickable view is kept in a field so that
 * unbind can detach its listener. unbind may run only once.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;

public class GrowFragment2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that bindings were already cleared.
   */
  private GrowFragment2 target;

  private View view2131296617;

  private View view2131296909;

  private View view2131297295;

  private View view2131297585;

  private View view2131297639;

  private View view2131297180;

  private View view2131297513;

  private View view2131297595;

  @UiThread
  public GrowFragment2_ViewBinding(final GrowFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error; ivHeader is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ParkFrescoImageView.class);
    view2131296617 = view;
    // The debouncing listener ignores rapid repeat clicks; the anonymous class captures target,
    // which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views have no click handler, so they are only cast and stored and need no view
    // field of their own.
    target.rvArticles = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'rvArticles'", BaseRecyclerView.class);
    target.llProductsContainer = Utils.findRequiredViewAsType(source, R.id.ll_products_container, "field 'llProductsContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_articles, "method 'onClick'");
    view2131296909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "method 'onClick'");
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_strategy, "method 'onClick'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_welfare, "method 'onClick'");
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tag views all route to onTagClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_animation, "method 'onTagClick'");
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_puxing_pub, "method 'onTagClick'");
    view2131297513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_talk_show, "method 'onTagClick'");
    view2131297595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTagClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowFragment2 target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment stop holding views from the destroyed layout.
    target.ivHeader = null;
    target.rvArticles = null;
    target.llProductsContainer = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // captured target before the field is cleared.
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296909.setOnClickListener(null);
    view2131296909 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131297513.setOnClickListener(null);
    view2131297513 = null;
    view2131297595.setOnClickListener(null);
    view2131297595 = null;
  }
}
