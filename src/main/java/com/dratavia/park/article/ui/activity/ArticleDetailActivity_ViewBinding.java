/*
 * The constructor fills eight view fields of ArticleDetailActivity from the given root and hooks
 * only iv_back and iv_more to the activity's onClick. unbind nulls those fields and removes both
 * listeners. The two clickable views are also held here, because unbind still needs them after the
 * activity's own fields are cleared. Any id absent from the layout, or a view of the wrong class,
 * makes binding throw.
 */
package com.dratavia.park.article.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.StickyScrollView;

/**
 * Binds ArticleDetailActivity's views and routes its click ids. unbind reverses it.
 */
public class ArticleDetailActivity_ViewBinding implements Unbinder {
  private ArticleDetailActivity target;

  private View ivBackView;
  private View ivMoreView;

  @UiThread
  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // With only an activity, the search root is its window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", FrescoImageView.class);
    target.ssvContainer = Utils.findRequiredViewAsType(source, R.id.ssv_container, "field 'ssvContainer'", StickyScrollView.class);
    target.wvWeb = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wvWeb'", MyWebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Taps close together are dropped, so a quick double tap on back does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View, so in the layout it may be a view of any type.
    target.llTopBarBg = Utils.findRequiredView(source, R.id.ll_top_bar_bg, "field 'llTopBarBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ssvContainer = null;
    target.wvWeb = null;
    target.ivBack = null;
    target.ivMore = null;
    target.rlTopBar = null;
    target.tvTitle = null;
    target.llTopBarBg = null;

    // The listeners are removed through the saved views, since the activity's fields are already
    // null; this stops a late click from calling onClick on a released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
