/*
 * Binds SearchActivity's annotated fields to views in its layout and sends clicks on the clear
 * icon, search button and back icon to the activity's onClick. The constructor must run before any
 * bound field is used. unbind reverses it by nulling the fields and removing the three click
 * listeners, and it may run only once. The three view fields keep the clickable views so their
 * listeners can still be detached after the activity's fields are cleared.
 */
package com.dratavia.park.search.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.utils.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the bindings as already
   * released.
   */
  private SearchActivity target;

  private View view2131296600;

  private View view2131297576;

  private View view2131296629;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for every lookup, so every ID must be found under
    // that view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the view is missing or of the
    // wrong type. A layout change therefore fails here instead of as a later null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131296600 = view;
    // DebouncingOnClickListener drops rapid repeat clicks until the main thread resets it, so a
    // quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_search, "field 'tvStartSearch' and method 'onClick'");
    target.tvStartSearch = Utils.castView(view, R.id.tv_start_search, "field 'tvStartSearch'", TextView.class);
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", BaseRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.historyFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_flow_layout, "field 'historyFlowLayout'", TagFlowLayout.class);
    // The back icon is bound only to the click method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131296629 = view;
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
    SearchActivity target = this.target;
    // A second unbind throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.tvStartSearch = null;
    target.llRecommend = null;
    target.flowLayout = null;
    target.recyclerView = null;
    target.llEmpty = null;
    target.llHistory = null;
    target.historyFlowLayout = null;

    // Listeners are detached through the saved views because the activity fields were nulled
    // above, and the back icon never had a field.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
  }
}
