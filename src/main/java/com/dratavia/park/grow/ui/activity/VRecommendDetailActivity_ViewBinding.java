/*
 * Wires the views of a VRecommendDetailActivity layout into the activity's fields, and routes
 * clicks on the back and more icons to its onViewClicked method. The constructor looks up each
 * view once and keeps the two clickable views in fields. unbind later nulls the activity's view
 * fields and removes those two listeners. It may run only once per binding.
 */
package com.dratavia.park.grow.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.StickyScrollView;

public class VRecommendDetailActivity_ViewBinding implements Unbinder {
  private VRecommendDetailActivity target;

  /**
   * Holds the back icon so unbind can detach its click listener. The name is used as it stands.
   */
  private View view2131296584;

  private View view2131296635;

  @UiThread
  public VRecommendDetailActivity_ViewBinding(VRecommendDetailActivity target) {
    // Uses the window's decor view as the search root, so every ID below must already be in the
    // activity's content when this runs. Otherwise the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VRecommendDetailActivity_ViewBinding(final VRecommendDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the ID is absent
    // under source. A layout missing any of these views therefore fails here rather than later
    // with a null field.
    target.llTopBarBg = Utils.findRequiredView(source, R.id.ll_top_bar_bg, "field 'llTopBarBg'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296584 = view;
    // Both icons call the same onViewClicked, so the activity tells them apart by the clicked
    // view. The debouncing wrapper ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ParkFrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.rvArticles = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'rvArticles'", BaseRecyclerView.class);
    // The field name and the ID differ here: stickyScrollView is bound from R.id.swipe_target.
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'stickyScrollView'", StickyScrollView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeToLoadLayout.class);
    target.rlLoadFailed = Utils.findRequiredViewAsType(source, R.id.rl_load_failed, "field 'rlLoadFailed'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VRecommendDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTopBarBg = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.rlTopBar = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvTag = null;
    target.tvDesc = null;
    target.llRecommend = null;
    target.rvArticles = null;
    target.stickyScrollView = null;
    target.swipeRefresh = null;
    target.rlLoadFailed = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer hold it after unbinding.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
  }
}
