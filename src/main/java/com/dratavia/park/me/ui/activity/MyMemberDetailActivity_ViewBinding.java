/*
 * Connects MyMemberDetailActivity's view fields to views found by id in a layout, routes clicks on
 * the load-failed container to the activity's onClick, and undoes all of it in unbind. The
 * constructor runs the parent binding first, then finds each view by id and casts it to the
 * field's type; a required id that is missing raises an error naming the field. unbind clears this
 * class's fields and listener before the parent's, and may run only once per binding, because a
 * second call throws.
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

public class MyMemberDetailActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyMemberDetailActivity target;

  /**
   * Holds the clicked view apart from target.rlLoadFailed, so unbind can still detach the listener
   * after the activity's field has been nulled.
   */
  private View rlLoadFailedView;

  @UiThread
  public MyMemberDetailActivity_ViewBinding(MyMemberDetailActivity target) {
    // Searches from the window's decor view, so every bound id must exist somewhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberDetailActivity_ViewBinding(final MyMemberDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvGrowsList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvGrowsList'", BaseRecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.ivLoadFailed = Utils.findRequiredViewAsType(source, R.id.iv_load_failed, "field 'ivLoadFailed'", ImageView.class);
    target.tvLoadFailed = Utils.findRequiredViewAsType(source, R.id.tv_load_failed, "field 'tvLoadFailed'", TextView.class);
    // Looked up once as a plain View because the same view backs both the rlLoadFailed field and
    // the onClick binding; the description string is what an error reports if the id is absent.
    View view = Utils.findRequiredView(source, R.id.rl_load_failed, "field 'rlLoadFailed' and method 'onClick'");
    target.rlLoadFailed = Utils.castView(view, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
    rlLoadFailedView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'ivBlur'", ImageView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMemberDetailActivity target = this.target;
    // The first unbind nulls target, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGrowsList = null;
    target.swipeLoadMoreFooter = null;
    target.swipeRefresh = null;
    target.ivLoadFailed = null;
    target.tvLoadFailed = null;
    target.rlLoadFailed = null;
    target.ivBlur = null;
    target.rlMain = null;

    // The anonymous listener holds the final target, so removing it stops the view from keeping
    // the activity reachable.
    rlLoadFailedView.setOnClickListener(null);
    rlLoadFailedView = null;

    super.unbind();
  }
}
