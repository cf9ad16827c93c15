/*
 * Connects MyPointDetailActivity's list, refresh layout and load-failed views to views found by
 * id, and routes clicks on the load-failed container to the activity's onClick. The constructor
 * runs the parent binding first; a required id that is missing raises an error naming the field.
 * unbind clears this class's fields and listener before the parent's, and may run only once,
 * because a second call throws.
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

public class MyPointDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * The bound activity; unbind nulls it, which marks the bindings as cleared.
   */
  private MyPointDetailActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity field is nulled.
   */
  private View rlLoadFailedView;

  @UiThread
  public MyPointDetailActivity_ViewBinding(MyPointDetailActivity target) {
    // Searches the whole window from its decor view for each bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointDetailActivity_ViewBinding(final MyPointDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPointsList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvPointsList'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.ivLoadFailed = Utils.findRequiredViewAsType(source, R.id.iv_load_failed, "field 'ivLoadFailed'", ImageView.class);
    target.tvLoadFailed = Utils.findRequiredViewAsType(source, R.id.tv_load_failed, "field 'tvLoadFailed'", TextView.class);
    // One lookup serves both the rlLoadFailed field and the onClick binding.
    View view = Utils.findRequiredView(source, R.id.rl_load_failed, "field 'rlLoadFailed' and method 'onClick'");
    target.rlLoadFailed = Utils.castView(view, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    rlLoadFailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPointDetailActivity target = this.target;
    // A repeated unbind reaches this check because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPointsList = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.ivLoadFailed = null;
    target.tvLoadFailed = null;
    target.rlLoadFailed = null;

    // Removing the listener drops its reference to the captured activity.
    rlLoadFailedView.setOnClickListener(null);
    rlLoadFailedView = null;

    super.unbind();
  }
}
