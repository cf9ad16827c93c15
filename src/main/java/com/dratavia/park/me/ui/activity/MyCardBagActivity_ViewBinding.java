/*
 * Connects MyCardBagActivity's fields to its layout: the constructor finds each view by id, casts
 * it to the declared type and assigns it on the activity. The three clickable views (both tab
 * containers and the failure image) get a DebouncingOnClickListener that forwards to the
 * activity's single onClick, which switches on the view id. Those views are also kept here so
 * unbind can detach their listeners after nulling the activity's fields. unbind can run once; base
 * bindings are cleared last.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;
import com.dratavia.park.widgets.LoadMoreFooterView;

public class MyCardBagActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private MyCardBagActivity target;

  private View rlTab0View;
  private View rlTab1View;
  private View ivLoadFailedView;

  @UiThread
  public MyCardBagActivity_ViewBinding(MyCardBagActivity target) {
    // With no source given, lookups use the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardBagActivity_ViewBinding(final MyCardBagActivity target, View source) {
    super(target, source);

    this.target = target;

    // view is reused for each clickable lookup; its value is copied into the matching saved-view
    // field before the next lookup.
    View view;
    target.tvTab0 = Utils.findRequiredViewAsType(source, R.id.tv_tab0, "field 'tvTab0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab0, "field 'rlTab0' and method 'onClick'");
    target.rlTab0 = Utils.castView(view, R.id.rl_tab0, "field 'rlTab0'", RelativeLayout.class);
    rlTab0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'rlTab1' and method 'onClick'");
    target.rlTab1 = Utils.castView(view, R.id.rl_tab1, "field 'rlTab1'", RelativeLayout.class);
    rlTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rvCouponList is bound to the id swipe_target, not to an id named after the field.
    target.rvCouponList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvCouponList'", BaseRecyclerView.class);
    target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    // findRequiredView throws if the id is absent from the layout, naming both the field and
    // onClick in its message.
    view = Utils.findRequiredView(source, R.id.iv_load_failed, "field 'ivLoadFailed' and method 'onClick'");
    target.ivLoadFailed = Utils.castView(view, R.id.iv_load_failed, "field 'ivLoadFailed'", ImageView.class);
    ivLoadFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLoadFailed = Utils.findRequiredViewAsType(source, R.id.tv_load_failed, "field 'tvLoadFailed'", TextView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    MyCardBagActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab0 = null;
    target.rlTab0 = null;
    target.tvTab1 = null;
    target.rlTab1 = null;
    target.rvCouponList = null;
    target.rlLoadFailed = null;
    target.ivLoadFailed = null;
    target.tvLoadFailed = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;

    // Listeners are removed through the saved views, since the activity's fields are already null
    // at this point.
    rlTab0View.setOnClickListener(null);
    rlTab0View = null;
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    ivLoadFailedView.setOnClickListener(null);
    ivLoadFailedView = null;

    super.unbind();
  }
}
