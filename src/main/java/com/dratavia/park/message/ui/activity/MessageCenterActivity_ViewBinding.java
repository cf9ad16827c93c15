/*
 * Sets MessageCenterActivity's view fields to views found by id under a source view, and routes
 * clicks on the retry panel to the activity's onClick; unbind clears these fields and the listener
 * again. The one-argument constructor uses the window's decor view as the source. When an id is
 * missing or the view has the wrong type, findRequiredViewAsType throws an IllegalStateException
 * naming the field.
 */
package com.dratavia.park.message.ui.activity;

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

public class MessageCenterActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  private MessageCenterActivity target;

  /**
   * Kept here so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View rlLoadFailedView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPointsList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvPointsList'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.ivLoadFailed = Utils.findRequiredViewAsType(source, R.id.iv_load_failed, "field 'ivLoadFailed'", ImageView.class);
    target.tvLoadFailed = Utils.findRequiredViewAsType(source, R.id.tv_load_failed, "field 'tvLoadFailed'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_load_failed, "field 'rlLoadFailed' and method 'onClick'");
    target.rlLoadFailed = Utils.castView(view, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    rlLoadFailedView = view;
    // DebouncingOnClickListener ignores a second click that follows the first too quickly, so a
    // fast double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPointsList = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.ivLoadFailed = null;
    target.tvLoadFailed = null;
    target.rlLoadFailed = null;

    rlLoadFailedView.setOnClickListener(null);
    rlLoadFailedView = null;

    // The base binding is released last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
